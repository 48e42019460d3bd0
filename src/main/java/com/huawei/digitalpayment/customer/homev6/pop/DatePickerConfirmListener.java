/*
 * Handles the confirm tap of a date picker: closes the dialog, stores the picked calendar as the
 * start date of the filter popup's RecordFilterEvent, and shows it as yyyy-MM-dd in the popup's
 * start date field.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

import java.util.Calendar;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final TransactionDateFilterPopup popup;
    public final ScheduleDatePickerDialog datePicker;

    public DatePickerConfirmListener(TransactionDateFilterPopup popup, ScheduleDatePickerDialog datePicker) {
        this.popup = popup;
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(View v) {
        TransactionDateFilterPopup filterPopup = popup;
        ScheduleDatePickerDialog datePicker = this.datePicker;
        datePicker.dismiss();
        Calendar cal = datePicker.buildSelectedCalendar();
        RecordFilterEvent eventBean = filterPopup.filterEvent;
        // The event keeps this Calendar object itself. If the dialog returns null, the start date
        // is cleared but the field keeps its previous text.
        eventBean.setFromCalendar(cal);
        if (eventBean.getFromCalendar() != null) {
            filterPopup.binding.startDateText.setText(TimeUtils.date2String(eventBean.getFromCalendar().getTime(), "yyyy-MM-dd"));
        }
    }
}
