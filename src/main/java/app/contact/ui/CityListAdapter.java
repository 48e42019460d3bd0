/*
 * Backs the city list of ChatRegionSetActivity. The selection is held as a row position plus a
 * city id. setFilter moves the selection to the city whose localized name equals the given text.
 * getView shows the mark only on the selected row, and each row's CityItemClickListener moves the
 * selection when tapped.
 */
package app.contact.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.kbz.bean.cityinfo.CityBean;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class CityListAdapter extends BaseAdapter {
    public ChatRegionSetActivity activity;
    public ArrayList<CityBean> cities;
    public String filter;
    /**
     * -1 means no row is marked, because getView compares every position with this value.
     */
    public int selectedPosition;
    public String selectedName;
    public String selectedCityId;

    public final class CityViewHolder {
        public TextView nameView;
        public ImageView selectView;
    }

    /**
     * A null or empty filter returns at once and leaves the earlier selection as it was.
     */
    public final void setFilter(String filter) {
        this.filter = filter;
        if (TextUtils.isEmpty(filter)) {
            return;
        }
        // The count starts at -1 and goes up before each test, so it equals the index of the city
        // being tested. For cities [A, B, C] with filter B, the loop stops at 1.
        this.selectedPosition = -1;
        // cities must be set before a non-empty filter arrives, because iterating a null list
        // throws.
        Iterator<CityBean> it = this.cities.iterator();
        while (it.hasNext()) {
            CityBean next = it.next();
            this.selectedPosition++;
            // The match is exact and case-sensitive against the localized name.
            if (TextUtils.equals(this.filter, next.getNameI18n())) {
                this.selectedCityId = next.getCityId();
                this.selectedName = this.selectedCityId;
                return;
            }
        }
        // No city matches, so none is marked.
        this.selectedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList<CityBean> arrayList = this.cities;
        // If the list has not been set yet, the adapter reports zero rows instead of throwing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.cities.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CityViewHolder cityViewHolder;
        // A recycled row brings its holder in its tag, so inflating and findViewById run only for
        // new rows.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.chat_region_item_layout, viewGroup, false);
            TextView textView = (TextView) view.findViewById(R.id.region);
            ImageView imageView = (ImageView) view.findViewById(R.id.select);
            CityViewHolder newViewHolder = new CityViewHolder();
            newViewHolder.nameView = textView;
            newViewHolder.selectView = imageView;
            view.setTag(newViewHolder);
            cityViewHolder = newViewHolder;
        } else {
            cityViewHolder = (CityViewHolder) view.getTag();
        }
        // INVISIBLE keeps the mark's space, so row text
        // does not shift.
        if (i == this.selectedPosition) {
            cityViewHolder.selectView.setVisibility(View.VISIBLE);
        } else {
            cityViewHolder.selectView.setVisibility(View.INVISIBLE);
        }
        cityViewHolder.nameView.setText(this.cities.get(i).getNameI18n());
        // A fresh listener is set on each bind, because a recycled view can now show a different
        // position.
        view.setOnClickListener(new CityItemClickListener(this, i));
        return view;
    }
}
