/*
 * Abstract data-binding base for the login help dialog that passes its constructor arguments
 * unchanged to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginHelpBinding extends ViewDataBinding {


    public DialogLoginHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
