/*
 * Handles two button clicks picked by the type given at construction, casting the activity to the
 * screen that type expects. Type 0 builds group members from the contacts checked on the
 * add-contact screen. It checks selected plus existing members against a configured maximum, then
 * records the group id and the last selected name on the shared chat list model. Finally it asks
 * the chat client to add the members. Any other type opens the official account search route.
 */
package app.chat2;

import app.i18n.LocaleConfig;
import app.report.MyanmarStringResolver;
import app.jsbridge.AvatarTarget;
import logging.Logger;
import app.router.Router;
import toast.ToastUtils2;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * 0 adds members to a group; any other value opens the official account search.
     */
    public final int type;
    public final BaseActivity activity;

    public ContactClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                AddGroupContactActivity addGroupContactActivity = (AddGroupContactActivity) baseActivity;
                ArrayList selectedContacts = addGroupContactActivity.contactAdapter.checkedUsers;
                // Ends up holding the last checked contact's name, or stays empty when nothing is
                // checked.
                String lastUserName = "";
                ArrayList<CYGroupMember> members = new ArrayList<>();
                Iterator it = selectedContacts.iterator();
                while (it.hasNext()) {
                    ContactFriendInfo contactFriendInfo = (ContactFriendInfo) it.next();
                    CYGroupMember member = new CYGroupMember();
                    member.setUid(contactFriendInfo.getOpenId());
                    member.setName(contactFriendInfo.getUserName());
                    members.add(member);
                    lastUserName = contactFriendInfo.getUserName();
                }
                // The limit is read from reference data under "shamoMaxMembersChatGroup". With no
                // data, or an empty value, the check is skipped.
                Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();
                if (referenceData != null) {
                    String maxMembers = referenceData.get("shamoMaxMembersChatGroup");
                    if (!TextUtils.isEmpty(maxMembers)) {
                        try {
                            // Example: 3 selected plus 48 existing against a limit of 50 gives 51
                            // > 50, so a toast shows the limit and nothing is added. A total of
                            // exactly 50 passes.
                            if (selectedContacts.size() + addGroupContactActivity.groupUsers.size() > Integer.valueOf(maxMembers).intValue()) {
                                int messageId = R.string.the_number_of_group_members_cannot_exceed_s;
                                int localeDefault = LocaleConfig.DEFAULT_VALUE;
                                ToastUtils2.show(1, String.format(MyanmarStringResolver.getStringResource(messageId), maxMembers));
                                return;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.log();
                        }
                    }
                }
                ChatListViewModel chatListViewModel = ChatStorage.getModel(ChatListViewModel.class);
                String groupId = addGroupContactActivity.openId;
                // The pending group id and last name are set on the shared model before the add
                // request is sent.
                chatListViewModel.pendingGroupCid = groupId;
                chatListViewModel.pendingCustomData = lastUserName;
                // openId must parse as a long. The result goes to an AvatarTarget built with the
                // activity and code 2.
                CYClient.getInstance().addMembers(Long.parseLong(groupId), members, new AvatarTarget(addGroupContactActivity, 2));
                return;
            default:
                int defaultValue = OfficialAccountFollowedActivity.DEFAULT_VALUE;
                OfficialAccountFollowedActivity officialAccountFollowedActivity = (OfficialAccountFollowedActivity) baseActivity;
                officialAccountFollowedActivity.getClass();
                HashMap params = new HashMap();
                // The route receives fragmentIndex set to "OfficialAccounts" as a parameter and no
                // extra bundle.
                params.put("fragmentIndex", "OfficialAccounts");
                Router.navigate(officialAccountFollowedActivity, "/chat/official_account_search", null, params);
                return;
        }
    }
}
