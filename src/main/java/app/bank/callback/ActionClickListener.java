/*
 * Routes a click to one of five actions, chosen by the integer fixed at construction, and casts
 * the stored target to the type that action needs. Codes 0 to 3 each call one method on a bank
 * account detail screen, a tips dialog, a video player or a notification record. Any other code
 * treats the target as a transactions dialog: it appends the entered transaction to the owning
 * question screen's list and then closes the dialog.
 */
package app.bank.callback;

import android.view.View;

import com.huawei.astp.garsarex.ui.video.MaVideoPlayer;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.dialog.LinkBankAccountTipsDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;
import com.huawei.kbz.chat.chat_room.view_holder.TransactionInfoMessageContentViewHolder;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import app.model.holder.NotificationRecordBean;
import login.resetpin.AnswerQuestionActivityHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target passed with it must be of the type that branch
     * casts to, or the click throws ClassCastException.
     */
    public final int actionType;
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        int i = this.actionType;
        switch (i) {
            case 0:
                int defaultValue = BankAccountDetailActivity.DEFAULT_INT;
                ((BankAccountDetailActivity) target).showSetAmountPop(PaySceneEnum.DEPOSIT_FROM_BANK_CARD);
                return;
            case 1:
                ((LinkBankAccountTipsDialog) target).dismiss();
                return;
            case 2:
                ((MaVideoPlayer) target).onBackClick();
                return;
            case 3:
                TransactionInfoMessageContentViewHolder.openHistoryDetail((NotificationRecordBean) target, view);
                return;
            // Every code other than 0 to 3 lands here, so any unexpected code casts the target to
            // AddTransactionsDialog.
            default:
                AddTransactionsDialog addTransactionsDialog = (AddTransactionsDialog) target;
                AnswerQuestionActivityHolder answerQuestionActivityHolder = addTransactionsDialog.activityHolder;
                // With no holder the entry is dropped, but the dialog is still dismissed below.
                if (answerQuestionActivityHolder != null) {
                    String amount = addTransactionsDialog.binding.amountEditText.getText().toString();
                    String text = addTransactionsDialog.binding.referenceNumberInput.getText();
                    String text2 = addTransactionsDialog.binding.transactionDateInput.getText();
                    AnswerOtherQuestionActivity answerOtherQuestionActivity = answerQuestionActivityHolder.activity;
                    // The currency comes from the question screen's basic question, not from the
                    // dialog; amount, reference and date are taken as typed, empty or not.
                    TransactionInfo transactionInfo = new TransactionInfo(amount, text, answerOtherQuestionActivity.basicQuestion.getCurrency(), text2);
                    answerOtherQuestionActivity.transactionList.add(transactionInfo);
                    // The adapter is told the whole list changed, so the new row is drawn.
                    answerOtherQuestionActivity.transactionAdapter.notifyDataSetChanged();
                }
                addTransactionsDialog.dismiss();
                return;
        }
    }
}
