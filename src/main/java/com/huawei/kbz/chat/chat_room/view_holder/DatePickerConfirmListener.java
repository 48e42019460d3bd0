/*
 * Dispatches a click to one of two unrelated handlers chosen by the mode given at construction.
 * Mode 0 sends the clicked message to the normal message view holder's revoke action. Any other
 * mode treats the owner as the security-question activity and the payload as its date picker
 * dialog. Owner and payload are plain Objects, so each mode relies on its creator passing matching
 * types, or the cast fails with ClassCastException at click time.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

public final class DatePickerConfirmListener implements View.OnClickListener {
    /**
     * Only 0 selects the revoke branch; every other value takes the date picker branch.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    public DatePickerConfirmListener(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                NormalMessageContentViewHolder.invokeRevokeMessage((NormalMessageContentViewHolder) owner, (UiMessage) payload, view);
                return;
            default:
                int defaultCode = AnswerOtherQuestionActivity.DEFAULT_CODE;
                AnswerOtherQuestionActivity answerOtherQuestionActivity = (AnswerOtherQuestionActivity) owner;
                answerOtherQuestionActivity.getClass();
                ScheduleDatePickerDialog scheduleDatePickerDialog = (ScheduleDatePickerDialog) payload;
                scheduleDatePickerDialog.dismiss();
                // The dialog is dismissed first, then its calendar is stored on the activity and
                // written into the second answer field using the yyyy-MM-dd pattern, so
                // single-digit months and days are zero-padded.
                answerOtherQuestionActivity.selectedDate = scheduleDatePickerDialog.buildSelectedCalendar();
                answerOtherQuestionActivity.questionTwoInput.getEditText().setText(TimeUtils.date2String(answerOtherQuestionActivity.selectedDate.getTime(), "yyyy-MM-dd"));
                return;
        }
    }
}
