/*
 * Abstract data-binding base for a recent-transfer row with a bank logo and two text views.
 * RecentTransferBankAccountAdapter puts the holder name in tvBankAccount and the bank name plus
 * account number in tvName.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BankaccountItemRecentTransferBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBankAccount;

    public BankaccountItemRecentTransferBankAccountBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBankLogo,
                                                           TextView tvName, TextView tvBankAccount) {
        // The 0 tells ViewDataBinding no observable fields exist, so only the views are stored.
        super((Object) _bindingComponent, _root, 0);
        this.ivBankLogo = ivBankLogo;
        this.tvName = tvName;
        this.tvBankAccount = tvBankAccount;
    }

}
