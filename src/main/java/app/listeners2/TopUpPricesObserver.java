/*
 * Copies each non-null price list into the top-up screen's prices list and shows it in the price
 * grid. The first update that finds top-up info on the screen builds the adapter over that same
 * list. It sets a three-column grid, the currency and two item layouts, and attaches
 * TopUpItemClickHandler. Later updates only refresh the existing adapter.
 */
package app.listeners2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.TopUpAdapter;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the price grid of the top-up screen when the price list changes.
 */
public final class TopUpPricesObserver implements Observer {

    public final TopUpActivity activity;

    public TopUpPricesObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        List<TopUpPricesBean> priceList = (List<TopUpPricesBean>) data;
        // A null list is ignored, leaving the grid unchanged.
        if (priceList == null) {
            return;
        }
        ArrayList<TopUpPricesBean> list = activity.prices;
        // Refilling the same ArrayList lets the adapter, which is built over this list, show the
        // new prices on notifyDataSetChanged.
        list.clear();
        list.addAll(priceList);
        TopUpAdapter adapter = activity.topUpAdapter;
        if (adapter == null) {
            // Without top-up info no adapter is made; the prices still go into the list and appear
            // once a later update finds the info set.
            if (activity.topUpInfo != null) {
                // Three columns per row, so six prices fill two rows.
                activity.binding.rvPrices.setLayoutManager(new GridLayoutManager(activity, 3));
                String currency = activity.topUpInfo.getCurrency();
                adapter = new TopUpAdapter(list);
                adapter.hasMore = true;
                adapter.currency = currency;
                // 没有折扣说明的价格使用无回调的布局
                adapter.addItemType(1, R.layout.item_top_up_no_callback);
                adapter.addItemType(2, R.layout.item_top_up);
                activity.topUpAdapter = adapter;
                adapter.setOnItemClickListener(new TopUpItemClickHandler(activity));
                activity.binding.rvPrices.setAdapter(activity.topUpAdapter);
            }
        } else {
            adapter.hasMore = true;
            adapter.notifyDataSetChanged();
        }
    }
}
