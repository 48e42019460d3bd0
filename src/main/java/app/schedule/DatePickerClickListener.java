/*
 * Handles the confirm tap of the schedule date picker dialog: the dialog is closed and its
 * selected calendar becomes the schedule's date.
 */
package app.schedule;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

/** Kind 0: the schedule date picker's confirm; the picked day becomes the schedule's date. */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;

    public final DatePickerHolder holder;

    public final ScheduleDatePickerDialog dialog;

    public DatePickerClickListener(int kind, DatePickerHolder holder, ScheduleDatePickerDialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 acts; a listener built with any other kind ignores the tap.
        if (kind == 0) {
            dialog.dismiss();
            holder.schedule.date = dialog.buildSelectedCalendar();
        }
    }
}
