/*
 * Runs one of ten click actions, picked by the kind fixed at construction, on a target cast to the
 * type that kind expects. Most kinds hand the click to the target: finishing a screen, running a
 * dialog's positive action, starting merchant payment or replaying another listener. The chat
 * buy-package kind checks blocking and the contact's number first, the send-money kind validates
 * and compares phone numbers before looking up the receiver, and the last kind toggles the chat
 * extension panel.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.belrebex.chat.CYConversation;

import album.preview.PreviewItemHolder;
import app.analytics.AnalyticsLogger;
import app.session3.ChatManager;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;

/**
 * kind chooses the cast of target: 0 PayForMerchantActivity, 1 FragmentActivity, 2 TipsDialog, 3
 * SelectGroupContactActivity, 4 FinanceResultActivity, 5 ChatFragment, 6
 * ContactDetailSettingActivity, 7 SendMoneyInputPhoneActivity, 8 PreviewItemHolder,
 * and any other value ConversationInputPanel.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and never changes, so one instance always performs the same
     * action.
     */
    public final int kind;
    /**
     * Cast on every click to the type the kind requires; a target of another type makes the cast
     * throw ClassCastException.
     */
    public final Object target;

    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
                // The flag is set before proceed() is called, so it is already true while proceed
                // runs.
                payForMerchantActivity.isNextClicked = Boolean.TRUE;
                payForMerchantActivity.proceed();
                return;
            case 1:
                ((FragmentActivity) target).finish();
                return;
            case 2:
                TipsDialog tipsDialog = (TipsDialog) target;
                // The dialog's own positive listener runs first with the clicked view; a null
                // listener is skipped, and the dialog is dismissed either way.
                View.OnClickListener onClickListener = tipsDialog.positiveListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                tipsDialog.dismiss();
                return;
            case 3:
                ((SelectGroupContactActivity) target).finish();
                return;
            case 4:
                ((FinanceResultActivity) target).closeResult();
                return;
            case 5:
                final ChatFragment chatFragment = (ChatFragment) target;
                // The conversation is found by the fragment's chat id and type; if it is
                // blacklisted, the unblock dialog is shown and no purchase starts.
                CYConversation conversation = ChatManager.getInstance().getConversation(chatFragment.chatId, chatFragment.chatType);
                if (conversation.isBlack()) {
                    chatFragment.showUnblockDialog(chatFragment.getString(R.string.sending_to_blocked_user_is_not_allowed), conversation);
                    return;
                }
                final ContactFriendInfo info = chatFragment.contactViewModel.getContactDetail(chatFragment.getChatIdOrEmpty());
                String msisdn = info.getMsisdn();
                // With no stored number, the "Buy Package" result observer is attached before
                // queryByOpenId starts the lookup by open id, so the answer has a listener
                // waiting; a non-empty number goes straight to buyPackage.
                if (TextUtils.isEmpty(msisdn)) {
                    chatFragment.observeTransferResult("Buy Package");
                    chatFragment.transferViewModel.queryByOpenId(info.getOpenId());
                    return;
                }
                chatFragment.buyPackage(msisdn);
                return;
            case 6:
                ((ContactDetailSettingActivity) target).finish();
                return;
            case 7:
                SendMoneyInputPhoneActivity sendMoneyInputPhoneActivity = (SendMoneyInputPhoneActivity) target;
                sendMoneyInputPhoneActivity.getClass();
                // Send_money_Next is logged before validation and Send_money_Next_V1 after it,
                // whichever branch is taken.
                AnalyticsLogger.logEvent("Send_money_Next");
                String loginPhone = null;
                try {
                    loginPhone = PhoneNumberUtils.normalizePhone(PreferenceStore.getInstance("").getString("recent_login_phone_number"), null);
                } catch (PhoneNumberException e) {
                    // no valid stored login number; the entered number is compared against null
                }
                try {
                    // The entered number is normalized the same way as the login number so both
                    // compare in one format; a match means sending to oneself, and only a toast is
                    // shown.
                    String phone = PhoneNumberUtils.normalizePhone(sendMoneyInputPhoneActivity.binding.phoneInput.getText(), null);
                    if (phone.equals(loginPhone)) {
                        ToastUtils2.show(1, sendMoneyInputPhoneActivity.getString(com.huawei.module_checkout.R.string.designstandard_sorry_you_cannot_send_money_to_your));
                    } else {
                        // Otherwise "251" is prepended to the normalized number, so an entry
                        // normalized to 123456789 is queried as 251123456789.
                        sendMoneyInputPhoneActivity.queryReceiver("251".concat(phone));
                    }
                } catch (PhoneNumberException e) {
                    // An entered number that fails to normalize only shows the format-error toast;
                    // no query is made.
                    ToastUtils2.show(1, sendMoneyInputPhoneActivity.getString(com.huawei.module_checkout.R.string.transfer_incorrect_phone_number_format));
                }
                AnalyticsLogger.logEvent("Send_money_Next_V1");
                return;
            case 8:
                // Replays the holder's own click listener with a null view; when none is set the
                // click does nothing.
                ActionClickListener2 actionClickListener2 = ((PreviewItemHolder) target).clickListener;
                if (actionClickListener2 != null) {
                    actionClickListener2.onClick(null);
                    return;
                }
                return;
            default:
                ConversationInputPanel conversationInputPanel = (ConversationInputPanel) target;
                // If the extension layout is already the current input, it is hidden and input
                // goes back to the text field through hideKeyboardAndRun.
                if (conversationInputPanel.inputAwareLayout.getCurrentInput() == conversationInputPanel.extensionLayout) {
                    View extensionLayout = conversationInputPanel.extensionLayout;
                    if (extensionLayout != null) {
                        extensionLayout.setVisibility(View.GONE);
                    }
                    conversationInputPanel.inputAwareLayout.hideKeyboardAndRun(conversationInputPanel.inputEditText);
                    return;
                }
                // Opening the extension resets the emoji button to its emoji icon, shows the text
                // field, hides the extension recycler and refreshes the send button.
                conversationInputPanel.emoButton.setImageResource(R.mipmap.ic_cheat_emo);
                conversationInputPanel.inputAwareLayout.showInput(conversationInputPanel.inputEditText, conversationInputPanel.extensionLayout);
                conversationInputPanel.inputEditText.setVisibility(View.VISIBLE);
                conversationInputPanel.extensionRecycler.setVisibility(View.GONE);
                conversationInputPanel.updateSendButton();
                ConversationInputPanel.OnConversationInputPanelStateChangeListener onConversationInputPanelStateChangeListener = conversationInputPanel.mStateChangeListener;
                if (onConversationInputPanelStateChangeListener != null) {
                    // The state listener is taken to be a ChatFragment; its list scrolls to index
                    // getItemCount() - 1, so 12 messages scroll to index 11.
                    ChatFragment chatFragment2 = (ChatFragment) onConversationInputPanelStateChangeListener;
                    int itemCount = chatFragment2.messageAdapter.getItemCount() - 1;
                    chatFragment2.layoutManager.scrollToPositionWithOffset(itemCount, 0);
                    return;
                }
                return;
        }
    }
}
