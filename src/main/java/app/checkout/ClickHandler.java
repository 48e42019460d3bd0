/*
 * Dispatches taps on several screens by kind, and each branch casts target to the screen it
 * serves. Kind 0 submits a PIN, 1 opens the gender picker, 2 asks for confirmation before leaving
 * or deleting a group, and 3 hands the tap on to another listener. Kind 4 opens the woreda picker,
 * 5 starts a P2P transfer from a chat, 6 routes to the request-money PIN screen, and any other
 * kind closes the vehicle editor.
 */
package app.checkout;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import app.chat2.LeaveGroupClickListener;
import app.listeners4.DialogActionCallback;
import app.router.Router;
import app.session3.ChatManager;

import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.belrebex.chat.CYConversation;

public final class ClickHandler implements View.OnClickListener {
    // Selects which kind of target this listener serves
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultValue = BaseRequestPinActivity.DEFAULT_VALUE;
                ((BaseRequestPinActivity) this.target).submitPin();
                return;
            }
            case 1: {
                RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) this.target;
                // The dialog opens preselected at selectedStepIndex and reports the choice to a
                // DialogActionCallback bound to the same activity.
                NormalDataSelectDialog.showSelectDialog(registerInputInfoActivity, registerInputInfoActivity.genderOptions, registerInputInfoActivity.getString(R.string.login_gender), new DialogActionCallback(registerInputInfoActivity), registerInputInfoActivity.selectedStepIndex);
                return;
            }
            case 2: {
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                // The numeric group id is read now and handed only to the Yes button's listener,
                // so the leave or delete step is tied to the positive choice.
                long j = groupChatInfoActivity.groupNumericId;
                Resources resources;
                int messageRes;
                // The owner deletes the group, other members leave it
                if (groupChatInfoActivity.isOwner) {
                    resources = groupChatInfoActivity.getResources();
                    messageRes = com.huawei.kbz.chat.R.string.did_you_want_to_delete_the_group;
                } else {
                    resources = groupChatInfoActivity.getResources();
                    messageRes = com.huawei.kbz.chat.R.string.did_you_want_to_exit_the_group;
                }
                String message = resources.getString(messageRes);
                String noText = groupChatInfoActivity.getString(com.huawei.module_checkout.R.string.designstandard_no);
                String yesText = groupChatInfoActivity.getString(com.huawei.module_checkout.R.string.yes);
                LeaveGroupClickListener listener = new LeaveGroupClickListener(groupChatInfoActivity, j);
                // The dialog has no title, and the No button gets a null listener, so no action is
                // attached to declining.
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = message;
                tipsDialog.negativeText = noText;
                tipsDialog.positiveText = yesText;
                tipsDialog.negativeListener = null;
                tipsDialog.positiveListener = listener;
                tipsDialog.show(groupChatInfoActivity.getSupportFragmentManager(), "tipsDialog");
                return;
            }
            case 3: {
                int defaultValue = TransferToWalletActivity.defaultIndex;
                // The account selector is the select-wallet dialog that the screen's bank field opens.
                new app.listeners5.ActivityActionClickListener((TransferToWalletActivity) this.target, 3).onClick(view);
                return;
            }
            case 4:
                ((UpGradeSubActivity) this.target).addressPicker.showWoredaPicker();
                return;
            case 5: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatManager.getInstance();
                CYConversation conversation = ChatManager.getConversation(chatFragment.chatId, chatFragment.chatType);
                // As in the request-money flow, a blocked conversation only shows the unblock
                // dialog and starts no transfer.
                if (conversation.isBlack()) {
                    chatFragment.showUnblockDialog(chatFragment.getString(com.huawei.kbz.chat.R.string.sending_to_blocked_user_is_not_allowed),
                            conversation);
                } else {
                    ContactFriendInfo queryMsisdn = chatFragment.contactViewModel.getContactDetail(chatFragment.getChatIdOrEmpty());
                    String msisdn = queryMsisdn.getMsisdn();
                    // Without a known number, look it up before transferring
                    if (TextUtils.isEmpty(msisdn)) {
                        // The observer is registered under the flow name "P2P Transfer" before the
                        // lookup by open id is sent.
                        chatFragment.observeTransferResult("P2P Transfer");
                        chatFragment.transferViewModel.queryByOpenId(queryMsisdn.getOpenId());
                    } else {
                        // When the number is already known, payment starts at once and no lookup
                        // is made.
                        chatFragment.startPayment(msisdn, "P2P Transfer");
                    }
                }
                return;
            }
            case 6: {
                int defaultValue = EditRequestMoneyActivity.DEFAULT_VALUE;
                // The activity itself serves as the navigation context for the PIN route.
                Router.navigateInternal((EditRequestMoneyActivity) this.target, "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1);
                return;
            }
            default: {
                int defaultValue = NewOrEditVehicleActivity.DEFAULT_VALUE;
                ((NewOrEditVehicleActivity) this.target).finish();
                return;
            }
        }
    }
}
