/*
 * View binding for the deposit menu. It takes its root and four ItemDepositCashBinding rows
 * already built, so nothing is looked up here.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * Binding for the deposit menu: four rows of one item layout (agent, ATM, bank account, voucher).
 */
public final class ActivityDepositCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each row reuses one item binding class from the checkout module, so a row's views are
     * reached through its field, for example depositCashAgent.
     */
    @NonNull
    public final ItemDepositCashBinding depositCashAgent;

    @NonNull
    public final ItemDepositCashBinding depositCashAtm;

    @NonNull
    public final ItemDepositCashBinding depositCashBankAccount;

    @NonNull
    public final ItemDepositCashBinding depositVoucher;

    public ActivityDepositCashBinding(@NonNull LinearLayout rootView, @NonNull ItemDepositCashBinding depositCashAgent,
            @NonNull ItemDepositCashBinding depositCashAtm, @NonNull ItemDepositCashBinding depositCashBankAccount,
            @NonNull ItemDepositCashBinding depositVoucher) {
        this.rootView = rootView;
        this.depositCashAgent = depositCashAgent;
        this.depositCashAtm = depositCashAtm;
        this.depositCashBankAccount = depositCashBankAccount;
        this.depositVoucher = depositVoucher;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root that holds the four rows.
        return rootView;
    }
}
