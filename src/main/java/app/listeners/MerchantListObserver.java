/*
 * Mirrors the recent-merchant list into the payment screen: a null or empty list shows the empty
 * layout and hides the list and its header, any other list does the reverse, and the adapter is
 * given the list in both cases.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

import java.util.List;

public final class MerchantListObserver implements Observer {
    public final PayForMerchantActivity activity;

    public MerchantListObserver(PayForMerchantActivity payForMerchantActivity) {
        this.activity = payForMerchantActivity;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        PayForMerchantActivity payForMerchantActivity = this.activity;
        if (list == null || list.isEmpty()) {
            payForMerchantActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
            payForMerchantActivity.binding.recentRecycler.setVisibility(View.GONE);
            payForMerchantActivity.binding.recentHeader.setVisibility(View.GONE);
        } else {
            payForMerchantActivity.binding.emptyLayout.setVisibility(View.GONE);
            payForMerchantActivity.binding.recentRecycler.setVisibility(View.VISIBLE);
            payForMerchantActivity.binding.recentHeader.setVisibility(View.VISIBLE);
        }
        // Called on both paths, including when the list is null.
        payForMerchantActivity.recentAdapter.setList(list);
    }
}
