/*
 * Abstract ViewDataBinding base for a year and month picker dialog; the constructor forwards
 * component, root and local field count unchanged.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonDialogDateYearMonthPickerBinding extends ViewDataBinding {
    public CommonDialogDateYearMonthPickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
