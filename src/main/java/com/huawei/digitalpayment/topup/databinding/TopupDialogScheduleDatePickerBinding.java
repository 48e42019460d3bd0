/*
 * Holds the schedule date-picker dialog's views as final fields set once by the subclass
 * constructor: the confirm button and the day, month and year wheels. The zero passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;

/**
 * Base binding of layout topup_dialog_schedule_date_picker; the subclass keeps the dirty flag and
 * runs rebinds.
 */
public abstract class TopupDialogScheduleDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final WheelPicker wheelDay;

    @NonNull
    public final WheelPicker wheelMonth;

    @NonNull
    public final WheelPicker wheelYear;

    public TopupDialogScheduleDatePickerBinding(DataBindingComponent dataBindingComponent, View view,
            LoadingButton btnConfirm, WheelPicker wheelDay, WheelPicker wheelMonth, WheelPicker wheelYear) {
        // The cast to Object selects the ViewDataBinding constructor that takes the component as
        // an Object.
        super((Object) dataBindingComponent, view, 0);
        this.btnConfirm = btnConfirm;
        this.wheelDay = wheelDay;
        this.wheelMonth = wheelMonth;
        this.wheelYear = wheelYear;
    }
}
