/*
 * Abstract data-binding base for a bank list row holding an icon and a name view; BankAdapter
 * fills tvName with the localized bank name and loads the logo into ivIcon.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BankaccountItemBankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    public BankaccountItemBankBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivIcon, TextView tvName) {
        super((Object) _bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

}
