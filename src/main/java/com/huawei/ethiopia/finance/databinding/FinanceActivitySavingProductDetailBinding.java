/*
 * Holds the saving account page's views as final fields: the balance text, the deposit and
 * withdraw buttons, and a nested binding for the transaction part. A subclass sets them once
 * through the constructor, and callers read them directly.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding of layout finance_activity_saving_product_detail: the account's balance, the
 * deposit and withdraw buttons and the transactions part.
 */
public abstract class FinanceActivitySavingProductDetailBinding extends FinanceStaticBinding {
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView btnDeposit;

    @NonNull
    public final TextView btnWithdraw;

    /**
     * This is a binding, not a view, so the transaction views are reached through it.
     */
    @NonNull
    public final FinanceLayoutSavingTransactionBinding transactionLayout;

    public FinanceActivitySavingProductDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView tvBalance, TextView btnDeposit, TextView btnWithdraw,
            FinanceLayoutSavingTransactionBinding transactionLayout) {
        super(bindingComponent, root);
        this.tvBalance = tvBalance;
        this.btnDeposit = btnDeposit;
        this.btnWithdraw = btnWithdraw;
        this.transactionLayout = transactionLayout;
    }
}
