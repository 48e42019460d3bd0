/*
 * A click listener whose kind picks its action, with target and extra cast to that kind's types,
 * so a pair that doesn't match throws ClassCastException on click. For kind 0 it closes the date
 * dialog, reads the picked date and stores it on the form. Any other kind does nothing.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;

import java.util.Calendar;

/**
 * Confirm of the automatic payment form's date picker (kind 0): the picked day becomes the
 * starting date and shows in the date field.
 */
public final class ArticleShareListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object extra;

    public ArticleShareListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            CreateAutomaticPaymentActivity activity = (CreateAutomaticPaymentActivity) target;
            ScheduleDatePickerDialog dialog = (ScheduleDatePickerDialog) extra;
            dialog.dismiss();
            Calendar calendar = dialog.buildSelectedCalendar();
            // Both fields get the same Calendar object, so a later change to one shows in the
            // other.
            activity.selectedCalendar = calendar;
            activity.startDate = calendar;
            // The text is a two-digit day, a two-digit month and a four-digit year, separated by
            // dashes.
            activity.binding.dateField.getEditText()
                    .setText(TimeUtils.date2String(calendar.getTime(), "dd-MM-yyyy"));
        }
    }
}
