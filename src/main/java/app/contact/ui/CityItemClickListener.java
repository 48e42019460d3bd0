/*
 * CityListAdapter.getView creates this click handler for each row. A tap records the row's
 * position and city id as the adapter's selection, then calls notifyDataSetChanged. getView then
 * redraws every visible row, and the mark moves to the tapped row.
 */
package app.contact.ui;

import android.view.View;

import com.huawei.kbz.bean.cityinfo.CityBean;

import java.util.ArrayList;

public final class CityItemClickListener implements View.OnClickListener {
    public final CityListAdapter adapter;
    public final int position;

    public CityItemClickListener(CityListAdapter cityListAdapter, int position) {
        this.adapter = cityListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CityListAdapter cityListAdapter = this.adapter;
        int i = this.position;
        // Only the position and the id change here. The position drives the mark, and the id
        // records which city was picked.
        cityListAdapter.selectedPosition = i;
        ArrayList<CityBean> cities = cityListAdapter.cities;
        cities.get(i).getNameI18n();
        cityListAdapter.selectedCityId = cities.get(i).getCityId();
        cityListAdapter.notifyDataSetChanged();
    }
}
