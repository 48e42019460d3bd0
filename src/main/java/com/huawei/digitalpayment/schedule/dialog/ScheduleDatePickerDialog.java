package com.huawei.digitalpayment.schedule.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * The date wheels of a scheduled payment: they open on the given date, go no earlier than the
 * screen's earliest date, and confirm through listener.
 */
public class ScheduleDatePickerDialog
        extends com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog {
    public View.OnClickListener listener;

    public ScheduleDatePickerDialog(Calendar initDate, Calendar minDate) {
        super(minDate, null, initDate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickListener = listener;
    }
}
