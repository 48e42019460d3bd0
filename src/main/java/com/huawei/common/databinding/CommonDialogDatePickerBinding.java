package com.huawei.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout common_dialog_date_picker; the dialog looks its views up itself.
 */
public abstract class CommonDialogDatePickerBinding extends ViewDataBinding {
    public CommonDialogDatePickerBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount) {
        super((Object) dataBindingComponent, view, localFieldCount);
    }
}
