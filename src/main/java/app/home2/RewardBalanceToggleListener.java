/*
 * Handles a tap on the reward balance eye icon. It inverts the hidden flag captured at
 * construction, reports the tap, stores the new flag for this reward balance in the fragment's
 * balance view model, and reloads the fragment's data only when the balance then reads as visible.
 */
package app.home2;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

public final class RewardBalanceToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final boolean hidden;
    public final HomeBalance balance;

    public RewardBalanceToggleListener(HomeFragment fragment, boolean hidden, HomeBalance balance) {
        this.fragment = fragment;
        this.hidden = hidden;
        this.balance = balance;
    }

    @Override
    public final void onClick(View view) {
        boolean next = !hidden;
        HomeFragment fragment = this.fragment;
        fragment.getClass();
        HomeFragment.reportBalanceEyeClick(view, next);
        fragment.balanceViewModel.setBalanceHidden(balance, next);
        // Hiding the reward balance causes no reload; only a switch to visible does.
        if (!fragment.balanceViewModel.isBalanceHidden(balance)) {
            fragment.loadData();
        }
    }
}
