/*
 * Handles a tap on the USD balance eye icon. It inverts the hidden flag captured at construction,
 * reports the tap and stores the new flag in the fragment's balance view model; when the balance
 * then reads as visible, it refreshes balances through the view model instead of reloading the
 * whole fragment.
 */
package app.home2;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

public final class UsdBalanceToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final boolean hidden;
    public final HomeBalance balance;

    public UsdBalanceToggleListener(HomeFragment fragment, boolean hidden, HomeBalance balance) {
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
        if (!fragment.balanceViewModel.isBalanceHidden(balance)) {
            // This differs from the other eye listeners, which call loadData on the fragment.
            fragment.balanceViewModel.refreshBalance(true);
        }
    }
}
