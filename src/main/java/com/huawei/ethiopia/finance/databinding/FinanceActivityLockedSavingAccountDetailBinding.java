/*
 * Holds the locked saving account page's views as final fields: a nested binding for the account
 * figures, the content container, the transaction list, and the deposit and withdraw buttons. A
 * subclass finds these and passes them once through the constructor, and callers then read them
 * directly.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of layout finance_activity_locked_saving_account_detail: the account's figures,
 * deposit and withdraw, and the transactions.
 */
public abstract class FinanceActivityLockedSavingAccountDetailBinding extends FinanceStaticBinding {
    /**
     * This is a binding, not a view, so the account figures are reached through its own fields.
     */
    @NonNull
    public final FinanceLayoutLockedAccountInfoBinding accountInfo;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnDeposit;

    @NonNull
    public final TextView btnWithdraw;

    public FinanceActivityLockedSavingAccountDetailBinding(DataBindingComponent bindingComponent, View root,
            FinanceLayoutLockedAccountInfoBinding accountInfo, View contentLayout, RecyclerView recyclerView,
            TextView btnDeposit, TextView btnWithdraw) {
        super(bindingComponent, root);
        this.accountInfo = accountInfo;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.btnDeposit = btnDeposit;
        this.btnWithdraw = btnWithdraw;
    }
}
