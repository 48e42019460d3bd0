/*
 * Holds one bank row's logo image and name text as final fields. The subclass that maps them sets
 * them once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of finance_bankaccount_item_bank: one bank of the picker, its logo and name.
 */
public abstract class FinanceBankaccountItemBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvBankName;

    public FinanceBankaccountItemBankBinding(DataBindingComponent bindingComponent, View root, ImageView ivBankLogo, TextView tvBankName) {
        // Zero observable fields, so no field change ever marks the row dirty.
        super(bindingComponent, root, 0);
        this.ivBankLogo = ivBankLogo;
        this.tvBankName = tvBankName;
    }
}
