/*
 * Three listener interfaces in one callback object, whose single host is cast to a different
 * screen in each method: the airtime amount list click, coupon dialog tab titles, and
 * recent-transfer clicks. The constructor argument must be the screen that the registered listener
 * role expects, or the cast throws ClassCastException.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * Shared callback; each method casts the host to the screen it serves.
 */
public final class ActivityCallbacks implements DataBindingAdapter.OnItemClickListener2, OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Untyped so one class can serve several screens; each method casts it to its own expected
     * host type.
     */
    public final Object host;

    public ActivityCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        BuyAirTimeActivity activity = (BuyAirTimeActivity) this.host;
        // Taking focus off the custom amount field means a tapped preset amount replaces the typed
        // one.
        activity.binding.inputAmount.getEditText().clearFocus();

        BuyAirtimeAmountListAdapter adapter = activity.adapter;
        // Only a changed selection is redrawn; tapping the selected row again skips both
        // notifications.
        int curTemp = adapter.selectedPosition;
        if (curTemp != position) {
            if (curTemp != -1) {
                // The old row is rebound so it loses its highlight; -1 means nothing was selected
                // before.
                adapter.notifyItemChanged(curTemp);
            }
            adapter.selectedPosition = position;
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }
        // Runs after selectedPosition is set, so AmountTextWatcher sees empty text with a
        // selection. For example, if item 2 is selected, Next stays enabled and no error is shown.
        activity.binding.inputAmount.getEditText().setText("");
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CouponDialog dialog = (CouponDialog) this.host;
        // Only tabs 0 and 1 get a title; a null list leaves that tab's text unchanged.
        switch (position) {
            case 0:
                if (dialog.availableCoupons != null) {
                    tab.setText("Available Coupon(" + dialog.availableCoupons.size() + ")");
                }
                break;
            case 1:
                if (dialog.unavailableCoupons != null) {
                    tab.setText("Unavailable Coupon(" + dialog.unavailableCoupons.size() + ")");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) this.host;
        // The first two checks guard an absent or empty list before indexing; a null entry at the
        // tapped position is ignored.
        if (activity.recentTransfers != null && activity.recentTransfers.size() > 0 && activity.recentTransfers.get(position) != null) {
            activity.selectRecipient(activity.recentTransfers.get(position).getMsisdn());
        }
    }
}
