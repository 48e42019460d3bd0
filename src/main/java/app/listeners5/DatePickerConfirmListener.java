/*
 * Handles the confirm tap of a date picker. It closes the picker, stores the chosen calendar on
 * the registration activity, shows that date in the birthday field as yyyy-MM-dd, and clears the
 * field's error mark.
 */
package app.listeners5;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

/** Puts the date chosen in the picker into the birthday field. */
public final class DatePickerConfirmListener implements View.OnClickListener {
    private final RegisterInputInfoActivity activity;
    private final DatePickerDialog datePicker;

    public DatePickerConfirmListener(RegisterInputInfoActivity activity, DatePickerDialog datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }
    @Override
    public final void onClick(View v) {
        int defaultIndex = RegisterInputInfoActivity.DEFAULT_INDEX;
        RegisterInputInfoActivity self = this.activity;
        self.getClass();
        DatePickerDialog picker = this.datePicker;
        picker.dismiss();
        self.calendar = picker.getSelectedCalendar();
        // RegisterSubmitListener later strips the dashes from this text, so 1990-05-07 is sent as
        // 19900507.
        self.binding.birthdayLayout.setText(TimeUtils.date2String(self.calendar.getTime(), "yyyy-MM-dd"));
        // An empty error clears the mark that submit validation sets when the birthday is missing.
        self.binding.birthdayLayout.setError("");
    }
}
