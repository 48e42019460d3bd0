/*
 * Stores the picked choice in two fields of the form, reminderDays and selectedFrequency, then
 * writes its text into the reminder field. On submit the form sends reminderDays' key, not its
 * text.
 */
package com.huawei.digitalpayment.schedule.activity;

import com.huawei.digitalpayment.schedule.dialog.SelectPaymentFrequencyDialog;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;

/** Keeps the reminder days picked on the automatic payment form and shows them. */
public final class ReminderDaysSelectedListener implements SelectPaymentFrequencyDialog.OnSelectedListener {
    public final CreateAutomaticPaymentActivity activity;

    public ReminderDaysSelectedListener(CreateAutomaticPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(PaymentFrequencyInfo info) {
        activity.reminderDays = info;
        // selectedFrequency holds the same object as reminderDays.
        activity.selectedFrequency = info;
        activity.binding.reminderInput.getEditText().setText(info.getValue());
    }
}
