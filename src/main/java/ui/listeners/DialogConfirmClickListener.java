/*
 * Confirm handler shared by two date dialogs. Both branches dismiss the dialog first and then read
 * the selected date from the same dialog object. Type 0 writes the picked birthday into the KYC
 * info form. Any other type checks the picked date as the end of a transaction filter range. An
 * end date earlier than the range start is rejected with a toast and nothing is stored. Otherwise
 * the date goes into the popup's filter event and its label.
 */
package ui.listeners;

import android.view.View;

import app.device.GarsarexBridge;
import app.util3.DateUtils;
import toast.ToastUtils2;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.pop.RecordFilterEvent;
import com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;

import java.util.Calendar;

public final class DialogConfirmClickListener implements View.OnClickListener {
    private final int type;
    private final View.OnClickListener listener;
    private final BottomDialog dialog;

    public DialogConfirmClickListener(View.OnClickListener listener, BottomDialog dialog, int type) {
        this.type = type;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultValue = RegisterInputInfoOldKycActivity.DEFAULT_VALUE;
                RegisterInputInfoOldKycActivity activity = (RegisterInputInfoOldKycActivity) listener;
                DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
                datePickerDialog.dismiss();
                // The chosen Calendar is kept on the activity, so later reads use this exact
                // selection and not the text shown in the field.
                activity.calendar = datePickerDialog.getSelectedCalendar();
                // The text shows only the day part in yyyy-MM-dd form, so any time of day in the
                // calendar is dropped.
                activity.binding.birthdayLayout.setText(TimeUtils.date2String(activity.calendar.getTime(), "yyyy-MM-dd"));
                // Passing an empty message replaces any validation error left from an earlier
                // failed submit.
                activity.binding.birthdayLayout.setError("");
                break;
            default:
                TransactionDateFilterPopup popup = (TransactionDateFilterPopup) listener;
                ScheduleDatePickerDialog scheduleDialog = (ScheduleDatePickerDialog) dialog;
                scheduleDialog.dismiss();
                Calendar selectedCalendar = scheduleDialog.buildSelectedCalendar();
                RecordFilterEvent recordFilterEvent = popup.filterEvent;
                // Both bounds pass through the same formatDateBound call with the same flag, and
                // each is cut to yyyy-MM-dd first. Two picks on the same day therefore produce
                // equal values, and that range is accepted.
                String startDateStr = GarsarexBridge.formatDateBound(TimeUtils.date2String(recordFilterEvent.getFromCalendar().getTime(), "yyyy-MM-dd"), true);
                String endDateStr = GarsarexBridge.formatDateBound(TimeUtils.date2String(selectedCalendar.getTime(), "yyyy-MM-dd"), true);
                Long start = DateUtils.parseDateTime(startDateStr);
                Long end = DateUtils.parseDateTime(endDateStr);
                // The check rejects only a start strictly after the end. For example, a from date
                // one day after the picked end date shows the toast and leaves the old end date in
                // place.
                if (start > end) {
                    ToastUtils2.show(R.string.history_the_start_time_must_be_less_than_the_end_time);
                } else {
                    // The end calendar is stored only after the check passes, and the label is
                    // then filled from the stored value.
                    recordFilterEvent.setEndCalendar(selectedCalendar);
                    if (recordFilterEvent.getEndCalendar() != null) {
                        popup.binding.endDateText.setText(TimeUtils.date2String(recordFilterEvent.getEndCalendar().getTime(), "yyyy-MM-dd"));
                    }
                }
                break;
        }
    }
}
