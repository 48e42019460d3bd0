/*
 * One click listener serves several screens: the int given at construction picks the action and
 * the type the target is cast to. Actions include leaving voucher mode on the merchant payment
 * screen, exiting a mini app, creating a group chat, confirming an unfriend, starting a send-money
 * request, forwarding a preview click and saving a chat draft. Group creation is the only branch
 * with real logic: it checks a member cap from the cached reference data, builds the member list
 * with the current user first, then requires a group name.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import album.preview.PreviewItemHolder;
import app.chat2.CreateGroupCallback;
import app.navigation.AppNavigationUtils;
import app.presenter.OpenTrailPresenter;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import logging.Logger;
import sendmoney.data.SendMoneyRepository;
import sendmoney.data.SendMoneyRequest;
import sendmoney.observer.SendMoneyObserver;
import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.DeleteContactListener;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types other than 0 to 5 fall to default, which expects a ConversationInputPanel.
        switch (this.type) {
            case 0:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) this.target;
                // The flag is set before updateMode() so the screen is redrawn in the non-voucher
                // layout.
                payForMerchantActivity.isVoucherMode = Boolean.FALSE;
                payForMerchantActivity.updateMode();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(payForMerchantActivity);
                return;
            case 1:
                ((OpenTrailPresenter) this.target).activity.exitMiniApp();
                return;
            case 2:
                SelectGroupContactActivity selectGroupContactActivity = (SelectGroupContactActivity) this.target;
                ArrayList selectedContacts = selectGroupContactActivity.adapter.selectedContacts;
                // Without reference data, or with an empty "shamoMaxMembersChatGroup" value, no
                // member cap is checked.
                Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();
                if (referenceData != null) {
                    String str = referenceData.get("shamoMaxMembersChatGroup");
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            // the current user is added to the group as well
                            if (selectedContacts.size() + 1 > Integer.valueOf(str).intValue()) {
                                // Example: with a cap of "10", 10 selected contacts give 11 > 10
                                // and show the toast, while 9 give 10 and pass.
                                int messageRes = R.string.the_number_of_group_members_cannot_exceed_s;
                                ToastUtils2.show(1, String.format(MyanmarStringResolver.getStringResource(messageRes), str));
                                return;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.logError();
                        }
                    }
                }
                // The current user comes first, with uid and name read from shared preferences,
                // followed by each selected contact in selection order.
                ArrayList<CYGroupMember> members = new ArrayList<>();
                CYGroupMember selfMember = new CYGroupMember();
                selfMember.setUid((String) SharedPrefs.getPreference("", "openId"));
                selfMember.setName((String) SharedPrefs.getPreference("", "CHAT_USER_NAME"));
                members.add(selfMember);
                for (ContactFriendInfo contactFriendInfo : (ArrayList<ContactFriendInfo>) selectedContacts) {
                    CYGroupMember cYGroupMember = new CYGroupMember();
                    cYGroupMember.setUid(contactFriendInfo.getOpenId());
                    cYGroupMember.setName(contactFriendInfo.getUserName());
                    members.add(cYGroupMember);
                }
                // The name is trimmed, so whitespace-only input counts as empty; this check runs
                // after the member cap check.
                String groupName = selectGroupContactActivity.binding.roundEditText.getEditableText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils2.show(1, selectGroupContactActivity.getResources().getString(R.string.please_input_the_group_name));
                    return;
                } else {
                    // Creation is asynchronous; CreateGroupCallback handles the outcome for this
                    // activity.
                    CYClient.getInstance().createGroup(members, groupName, new CreateGroupCallback(selectGroupContactActivity));
                    return;
                }
            case 3:
                ContactDetailSettingActivity contactDetailSettingActivity = (ContactDetailSettingActivity) this.target;
                // The contact's conversation name fills the delete message; only the Unfriend
                // button gets a handler.
                String format = String.format(MyanmarStringResolver.getStringResource(R.string.delete_info), contactDetailSettingActivity.conversation.getName());
                DeleteContactListener deleteContactListener = new DeleteContactListener(contactDetailSettingActivity);
                AppNavigationUtils.showInfoDialog(contactDetailSettingActivity, format, MyanmarStringResolver.getStringResource(R.string.cancel), null, MyanmarStringResolver.getStringResource(R.string.unfriend), deleteContactListener);
                return;
            case 4:
                SendMoneyInputPhoneViewModel sendMoneyInputPhoneViewModel = ((SendMoneyInputPhoneActivity) this.target).viewModel;
                SendMoneyRepository repository = sendMoneyInputPhoneViewModel.repository;
                HashMap hashMap = new HashMap();
                // A request is built from the view model's repository and an empty parameter map,
                // and its LiveData is observed through the view model with SendMoneyObserver.
                sendMoneyInputPhoneViewModel.observeData(new SendMoneyRequest(repository, hashMap).liveData, new SendMoneyObserver(sendMoneyInputPhoneViewModel));
                return;
            case 5:
                // The click is forwarded to the holder's listener with a null view; nothing
                // happens if no listener is set.
                ActionClickListener2 helpClickListener = ((PreviewItemHolder) this.target).clickListener;
                if (helpClickListener != null) {
                    helpClickListener.onClick(null);
                    return;
                }
                return;
            default:
                ((ConversationInputPanel) this.target).saveDraft();
                return;
        }
    }
}
