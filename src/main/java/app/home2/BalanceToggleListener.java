/*
 * Reacts to a tap on a balance eye icon by inverting the hidden flag captured at construction,
 * reporting the tap and writing the new flag to the fragment's balance view model. When the view
 * model then reports the balance as visible, it asks the fragment to load its data again; hiding a
 * balance triggers no load.
 */
package app.home2;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;

public final class BalanceToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final boolean hidden;
    public final HomeBalance balance;

    public BalanceToggleListener(HomeFragment fragment, boolean hidden, HomeBalance balance) {
        this.fragment = fragment;
        this.hidden = hidden;
        this.balance = balance;
    }

    @Override
    public final void onClick(View view) {
        // The captured flag is final, so every tap on this same instance computes the same
        // newHidden value.
        boolean newHidden = !hidden;
        HomeFragment fragment = this.fragment;
        fragment.getClass();
        HomeFragment.reportBalanceEyeClick(view, newHidden);
        BalanceViewModel balanceViewModel = fragment.balanceViewModel;
        HomeBalance homeBalance = balance;
        balanceViewModel.setBalanceHidden(homeBalance, newHidden);
        // The check goes through the view model again, so the reload decision uses the stored
        // state, not the local variable.
        if (!fragment.balanceViewModel.isBalanceHidden(homeBalance)) {
            fragment.loadData();
        }
    }
}
