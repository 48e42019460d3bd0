/*
 * Abstract data-binding base for a recent-transfer row in search results. It has the same three
 * views, ivBankLogo, tvName and tvBankAccount, as the plain recent-transfer row, and it only
 * stores them and passes the component and root to ViewDataBinding.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BankaccountItemSearchRecentTransferBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBankAccount;

    public BankaccountItemSearchRecentTransferBankAccountBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBankLogo,
                                                                 TextView tvName, TextView tvBankAccount) {
        // Zero observable local fields, so ViewDataBinding sets up no field listeners for this
        // row.
        super((Object) _bindingComponent, _root, 0);
        this.ivBankLogo = ivBankLogo;
        this.tvName = tvName;
        this.tvBankAccount = tvBankAccount;
    }

}
