/*
 * Shows the settings screen of one group chat. onCreate looks the group up by the numeric form of
 * the "openId" extra, fills in the notice, the notification switch and the member count, shows or
 * hides the owner-only views, wires the click listeners and asks CYClient for the member list with
 * this activity as callback. onSuccess receives that list and orders it with
 * ChatUtils.sortGroupMembers using creatorId. It keeps the first memberLimit members for the grid,
 * asks for their online status and any missing contact details, and appends the action tiles.
 * groupNumericId, creatorId, isOwner and memberLimit are set in onCreate and read again in
 * onSuccess and onActivityResult.
 */
package com.huawei.kbz.chat.groupChat;

import logging.Logger;

import app.checkout.ActionClickListener;
import app.checkout.ClickHandler;
import app.checkout.DialogListener;

import app.report.SharedPrefs;

import app.listeners2.ClickRouter;

import app.mapper.ToolbarHelper;

import app.listeners5.ActivityActionClickListener;

import app.listeners.MultiClickListener;

import app.chat2.ActionClickListener2;
import app.chat2.BanStatusCallback;
import app.chat2.MultiActionClickListener;
import app.chat2.OpenClickListener;
import app.chat2.PreviewListener;

import app.session3.ChatManager;

import app.chat3.ChatUtils;
import app.chat3.GroupUtils;

import app.bridge.MaApiManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBinding;
import com.huawei.kbz.chat.groupChat.adapter.GroupUserInfoAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/group_info")
public class GroupChatInfoActivity extends DataBindingActivity<ActivityGroupChatInfoBinding, ViewModel> implements CYCallback {
    public static final int GROUP_INFO_DEFAULT = 0;
    public static final int DEFAULT_VALUE = 0;
    public GroupUserInfoAdapter adapter;
    /**
     * Full sorted member list, cleared and rebuilt on every onSuccess; the grid shows only a
     * prefix of it plus the tiles.
     */
    public final ArrayList<GroupUserInfo> groupUserInfos = new ArrayList<>();
    public ContactViewModel contactViewModel;
    public String groupId;
    public String creatorId;
    public long groupNumericId;
    public boolean isMuted;
    public boolean isOwner;
    /**
     * Number of member cells in the grid before the tiles, set in onCreate to 13 for the owner and
     * 14 for everyone else.
     */
    public int memberLimit;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_group_chat_info;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 closes this screen whatever the result code, so even a cancelled child
        // screen finishes it.
        if (requestCode == 1000) {
            finish();
        }

        // Request 0 returning OK fetches the members again; the reply comes through onSuccess,
        // which rebuilds the grid.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            CYClient.getInstance().getGroupMember(groupNumericId, this);
        }

        // Request 3 returning OK only repeats the getGapMembers request, which needs the group
        // token, so the request is skipped when the group is not cached.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            CYGroup cyGroup = CYClient.getInstance().getGroup(groupNumericId);
            if (cyGroup != null) {
                CYClient.getInstance().getGapMembers(groupNumericId, cyGroup.getGroupToken(), new BanStatusCallback(this));
            }
        }

        // 编辑群公告
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // The edited notice comes back in the "description" extra; with no Intent the current
            // text is kept.
            if (data != null) {
                String description = data.getStringExtra("description");
                binding.noticeText.setText(description);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.chat_messages), com.huawei.payment.mvvm.R.layout.common_toolbar);
        groupId = getIntent().getStringExtra("openId");
        // The "openId" extra holds the group id as digits: CYClient lookups use the long form,
        // while ChatManager below takes the string.
        groupNumericId = Long.parseLong(groupId);
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        CYGroup cyGroup = CYClient.getInstance().getGroup(groupNumericId);
        // Without a cached group the screen stops here, so no listeners, adapter or member request
        // are set up.
        if (cyGroup == null) {
            return;
        }
        creatorId = cyGroup.getCreateId();

        binding.noticeText.setText(cyGroup.getNotice());

        // The current user's openId comes from preferences, and ownership is plain equality with
        // the group's creator id.
        String openId = (String) SharedPrefs.getPreference("", "openId");
        isOwner = TextUtils.equals(creatorId, openId);

        if (isOwner) {
            binding.managerEntry.setVisibility(View.VISIBLE);
            binding.ownerOnlyView.setVisibility(View.VISIBLE);
            binding.deleteOrExitButton.setText(getString(R.string.delete_the_group_chat));
            binding.ownerEntry.setVisibility(View.VISIBLE);
        } else {
            binding.managerEntry.setVisibility(View.GONE);
            binding.ownerOnlyView.setVisibility(View.GONE);
            binding.deleteOrExitButton.setText(getString(R.string.exit_the_group_chat));
            binding.ownerEntry.setVisibility(View.GONE);
        }

        CYConversation cyConversation = ChatManager.getInstance().getConversation(groupId, "GroupChat");
        if (cyConversation != null) {
            // The switch shows notifications on, the inverse of the mute flag; with no
            // conversation it keeps its layout state and isMuted stays false.
            isMuted = cyConversation.isMute();
            binding.notificationSwitch.setChecked(!isMuted);
        }

        // The listener receives cyConversation even when it is null.
        binding.notificationSwitch.setOnClickListener(new MultiActionClickListener(0, this, cyConversation));

        int memberCount = cyGroup.getMemberCount();
        Logger.log();
        // With the 5-column grid, the owner gets 13 members plus two tiles and a plain member gets
        // 14 plus one tile, 15 cells (three rows) either way. "View all" appears only above that
        // limit: 14 members shows it to the owner but not to others.
        memberLimit = isOwner ? 13 : 14;
        if (memberCount > memberLimit) {
            binding.viewAllMembersLayout.setVisibility(View.VISIBLE);
        } else {
            binding.viewAllMembersLayout.setVisibility(View.GONE);
        }

        // The count comes from the cached group, not from the member list fetched next.
        binding.viewAllMembersText.setText(getString(R.string.view_all_group_members) + "（" + memberCount + "）");

        // The reply arrives through onSuccess, which fills the adapter created below.
        CYClient.getInstance().getGroupMember(groupNumericId, this);

        binding.membersRecyclerView.setLayoutManager(new GridLayoutManager(GroupChatInfoActivity.this, 5));
        adapter = new GroupUserInfoAdapter(creatorId);
        adapter.onItemClickListener = new DialogListener(this);
        binding.membersRecyclerView.setAdapter(adapter);

        binding.deleteOrExitButton.setOnClickListener(new ClickHandler(this, 2));
        binding.managerEntry.setOnClickListener(new ActionClickListener(this, 1));
        binding.groupEntry.setOnClickListener(new OpenClickListener(this, 0));
        binding.viewAllMembersLayout.setOnClickListener(new ClickRouter(this, 1));
        binding.ownerEntry.setOnClickListener(new ActivityActionClickListener(this, 1));
        binding.chatEntry.setOnClickListener(new app.listeners5.ActionClickListener(this, 1));
        binding.adminEntry.setOnClickListener(new ActionClickListener2(this, 0));
        binding.noticeText.setOnClickListener(new MultiClickListener(this, 1));
    }

    @Override
    public final void onSuccess(Object data) {
        // The callback data is taken to be a List<CYGroupMember>, an unchecked cast.
        List<CYGroupMember> groupMembers = (List<CYGroupMember>) data;
        groupUserInfos.clear();
        List<CYGroupMember> sortedList = ChatUtils.sortGroupMembers(creatorId, groupMembers);
        for (CYGroupMember member : sortedList) {
            groupUserInfos.add(new GroupUserInfo(member));
        }

        ArrayList<GroupUserInfo> newList = new ArrayList<>();
        // limit is the smaller of the list size and memberLimit: 30 members for a non-owner give
        // 14, while 9 members give 9.
        int limit = groupUserInfos.size() > memberLimit
            ? memberLimit : groupUserInfos.size();

        for (int i = 0; i < limit; i++) {
            newList.add(groupUserInfos.get(i));
        }
        // Only the uids of the members shown are sent for online status and contact lookups.
        ArrayList<String> list = GroupUtils.extractUids(newList);
        // uid获取在线状态
        CYClient.getInstance().getUserOnlineStatus(list, new PreviewListener(this));

        CYGroup cyGroup = CYClient.getInstance().getGroup(groupNumericId);
        if (cyGroup != null) {
            // Repeated on every member reload, using the group token of the cached group.
            CYClient.getInstance().getGapMembers(groupNumericId, cyGroup.getGroupToken(), new BanStatusCallback(this));
        }

        // Only uids missing from contactViewModel.contactMap are requested.
        ArrayList<String> uids = new ArrayList<>();
        for (String chatId : list) {
            if (!contactViewModel.contactMap.containsKey(chatId)) {
                uids.add(chatId);
            }
        }
        if (uids.size() != 0) {
            int querySize;
            try {
                // The batch size comes from the QUERY_CHAT_USER_INFO_LIMIT preference, with the
                // string "50" as default; a non-numeric value falls back to 50.
                querySize = Integer.parseInt((String) SharedPrefs.getPreference(
                        String.valueOf(50),
                        "QUERY_CHAT_USER_INFO_LIMIT"));
            } catch (NumberFormatException e) {
                querySize = 50;
            }
            // 120 missing uids with a size of 50 give requests for indexes 0–49, 50–99 and
            // 100–119; Math.min trims the last batch.
            for (int i = 0; i < uids.size(); i += querySize) {
                ArrayList<String> batchIds = new ArrayList<>(
                        uids.subList(i, Math.min(uids.size(), i + querySize)));
                new QueryChatUserInfoRepository(batchIds).sendRequest(new MaApiManager(this));
            }
        }

        String openId = (String) SharedPrefs.getPreference("", "openId");

        boolean isAdmin = false;
        // Only the members shown are checked: a member of type 2 whose uid equals the stored
        // openId sets isAdmin.
        for (GroupUserInfo groupUserInfo : newList) {
            if (groupUserInfo.getCyGroupMember() != null
                    && TextUtils.equals(groupUserInfo.getCyGroupMember().getUid(), openId)
                    && groupUserInfo.getCyGroupMember().getType() == 2) {
                isAdmin = true;
            }
        }
        // A type 1 tile always follows the members, and a type 2 tile follows only for an owner or
        // admin.
        newList.add(new GroupUserInfo(1));
        if (isOwner || isAdmin) {
            newList.add(new GroupUserInfo(2));
        }

        adapter.setList(newList);

        // This block only makes views visible or enabled; for other users the state from onCreate
        // and the layout stays as it was.
        if (isOwner || isAdmin) {
            binding.managerEntry.setVisibility(View.VISIBLE);
            binding.adminEntry.setVisibility(View.VISIBLE);
            binding.noticeText.setClickable(true);
            binding.noticeText.setEnabled(true);
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {

    }
}
