/*
 * Dispatches a click to one of three actions picked by the kind code, casting target and extra to
 * the types each action needs. Kind 0 sets group mute to the opposite of the screen's isMuted
 * flag, passing the conversation's name. Kind 1 copies the date picked in the schedule dialog into
 * the payment screen's selected date and date field. Any other kind starts the share intent from
 * the helper's activity. A kind paired with the wrong target or extra throws ClassCastException on
 * click.
 */
package app.chat2;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import app.share.ShareDialogHelper;
import app.listeners.MultiResultCallback;
import logging.Logger;

import java.util.Calendar;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int i = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) target;
                // Sends !isMuted, so a muted group is asked to unmute and an unmuted one to mute;
                // the MultiResultCallback gets code 2.
                CYClient.getInstance().setGroupMute(groupChatInfoActivity.groupNumericId, ((CYConversation) extra).getName(), !groupChatInfoActivity.isMuted, new MultiResultCallback(groupChatInfoActivity, 2));
                return;
            case 1:
                int paymentDefault = CreateAutomaticPaymentActivity.DEFAULT_VALUE;
                CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) target;
                ScheduleDatePickerDialog scheduleDatePickerDialog = (ScheduleDatePickerDialog) extra;
                // The dialog's selected fields are still read after it is dismissed.
                scheduleDatePickerDialog.dismiss();
                // Only the date fields are set; the time of day stays at
                // now.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, scheduleDatePickerDialog.selectedYear);
                // The dialog month runs from 1 while Calendar months start at 0, so 3 for March
                // becomes Calendar value 2.
                calendar.set(Calendar.MONTH, scheduleDatePickerDialog.selectedMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, scheduleDatePickerDialog.selectedDay);
                createAutomaticPaymentActivity.selectedDate = calendar;
                // Shown as day-month-year, with two-digit day and month and a four-digit year.
                createAutomaticPaymentActivity.binding.dateField.getEditText().setText(TimeUtils.date2String(calendar.getTime(), "dd-MM-yyyy"));
                return;
            default:
                Intent intent = (Intent) extra;
                ShareDialogHelper shareDialogHelper = (ShareDialogHelper) target;
                shareDialogHelper.getClass();
                try {
                    shareDialogHelper.activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                    return;
                }
        }
    }
}
