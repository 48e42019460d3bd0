/*
 * Abstract data-binding base for a child item in the dialog list, holding a single TextView for
 * the function name.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView functionName;


    public ItemDialogChildBinding(DataBindingComponent _bindingComponent, View _root, TextView functionName) {
        // Passes a field count of 0, so no observable fields are tracked for this item.
        super((Object) _bindingComponent, _root, 0);
        this.functionName = functionName;
    }
}
