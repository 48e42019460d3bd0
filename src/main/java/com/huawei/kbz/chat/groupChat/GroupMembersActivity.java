/*
 * Lists the members of a group, received as the "groupUserInfos" extra, in a 5-column grid with a
 * search box that filters by contact user name. A group leader also gets add and delete tiles. A
 * list of 50 or more starts with the first 50 and attaches a load-more listener, with pageStart
 * and pageEnd marking the next window. The tiles open the add or delete screen for a result; on
 * RESULT_OK the members are fetched again through onSuccess and the code is kept so that finish
 * reports it. Contact details missing for the members shown are requested in batches.
 */
package com.huawei.kbz.chat.groupChat;

import logging.Logger;

import com.blankj.utilcode.util.CollectionUtils;

import app.report.SharedPrefs;

import app.mapper.ToolbarHelper;

import app.router.Router;

import app.chat3.GroupUtils;

import app.bridge.PreloadCallback;

import app.chat2.GroupMembersCallback;

import ui.textwatch.TextWatcherAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityGroupMembersBinding;
import com.huawei.kbz.chat.groupChat.adapter.GroupUserInfoAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/chat/GroupMembers")
public class GroupMembersActivity  extends DataBindingActivity<ActivityGroupMembersBinding, ViewModel> implements CYCallback {
    public String groupId;
    public GroupUserInfoAdapter adapter;
    /**
     * Full list as received; it is also handed to the add and delete screens.
     */
    public ArrayList<GroupUserInfo> allMembers;
    /**
     * What the grid and the search filter work from; it may end with the tiles.
     */
    public ArrayList<GroupUserInfo> displayedMembers;
    public ContactViewModel contactViewModel;
    public boolean isLeader;
    /**
     * Passed to setResult in finish; it stays 0 until a child screen returns OK.
     */
    public int resultCode = 0;
    /**
     * Window [pageStart, pageEnd) of allMembers for the next page; after onCreate with 50 or more
     * members it is [50, 100).
     */
    public int pageStart = 0;
    public int pageEnd = 50;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_group_members;
    }

    @Override
    public final void finish() {
        // Setting the result here covers every way of leaving, including back.
        setResult(resultCode);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            CYClient.getInstance().getGroupMember(Long.parseLong(groupId), this);
            // Keeping OK lets the launching screen learn that membership changed.
            this.resultCode = resultCode;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.group_members), com.huawei.payment.mvvm.R.layout.common_toolbar);
        groupId = getIntent().getStringExtra("openId");
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        isLeader = getIntent().getBooleanExtra("isGroupLeader", false);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(GroupMembersActivity.this, 5));
        adapter = new GroupUserInfoAdapter();
        binding.recyclerView.setAdapter(adapter);

        allMembers = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        if(allMembers.size() >= 50) {
            // 50 or more members show exactly the first 50, and this branch adds no leader tiles;
            // 120 members show indexes 0–49.
            displayedMembers = new ArrayList<>(allMembers.subList(pageStart, pageEnd));
            pageStart += 50;
            pageEnd += 50;
            binding.refreshLayout.setOnLoadMoreListener(new GroupMembersCallback(this));
        } else {
            // Fewer than 50 show everyone; a leader with 12 members gets 14 cells with the two
            // tiles.
            displayedMembers = new ArrayList<>(allMembers);
            if(isLeader) {
                displayedMembers.add(new GroupUserInfo(1));
                displayedMembers.add(new GroupUserInfo(2));
            }
        }
        adapter.setList(displayedMembers);

        // As on the group info screen: the add tile opens the add screen and the delete tile the
        // delete screen (their result reloads the members), a member opens its profile.
        adapter.onItemClickListener = (view, position, info) -> {
            if (info.getType() == 1 || info.getType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("openId", groupId);
                // allMembers goes along, so the child screen gets the full list and not just the
                // page shown.
                bundle.putSerializable("groupUserInfos", allMembers);
                Intent intent = new Intent(this, info.getType() == 1 ? AddGroupContactActivity.class : DeleteGroupContactActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            } else if (info.getType() == 0) {
                // A member opens the profile screen with scenario "scanByQrCode", adding its uid
                // only when the item has a member.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "scanByQrCode"));
                if (info.getCyGroupMember() != null) {
                    bundle.putString("openId", info.getCyGroupMember().getUid());
                }
                Router.navigate(this, "/chat/user_info", bundle, null);
            }
        };

        binding.searchInput.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                final String keyword = s.toString();
                ArrayList<GroupUserInfo> filteredList = new ArrayList<>();

                // 关键词为空时恢复数据
                if (TextUtils.isEmpty(keyword)) {
                    // An empty keyword restores displayedMembers, tiles included.
                    filteredList.addAll(displayedMembers);
                } else if (displayedMembers != null) {
                    // 正式过滤逻辑
                    for (GroupUserInfo info : displayedMembers) {
                        CYGroupMember member = info.getCyGroupMember();
                        // Tiles carry no member, so they never match a non-empty keyword.
                        if (member == null) continue;

                        String uid = member.getUid();
                        String userName = contactViewModel.getContactDetail(uid).getUserName();

                        // Both sides are lowercased with Locale.ROOT, so matching does not depend
                        // on the device locale: "ann" matches "Joanna".
                        if (userName.toLowerCase(Locale.ROOT)
                                .contains(keyword.toLowerCase(Locale.ROOT))) {
                            filteredList.add(info);
                        }
                    }
                }

                // 更新适配器数据
                adapter.setList(filteredList);
            }
        });
        // Runs once, for the members first displayed.
        loadMissingUserInfo();
    }

    @Override
    public final void onSuccess(Object data) {
        List<CYGroupMember> groupMembers = (List<CYGroupMember>) data;
        // After an add or delete, both lists are rebuilt from the whole member set with no paging
        // window, and each list gets its own GroupUserInfo objects.
        allMembers.clear();
        displayedMembers.clear();
        for (CYGroupMember member : groupMembers) {
            allMembers.add(new GroupUserInfo(member));
            displayedMembers.add(new GroupUserInfo(member));
        }

        if(isLeader) {
            displayedMembers.add(new GroupUserInfo(1));
            displayedMembers.add(new GroupUserInfo(2));
        }
        adapter.setList(displayedMembers);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {

    }

    public final void loadMissingUserInfo() {
        if(displayedMembers != null && !CollectionUtils.isEmpty(displayedMembers)) {
            final ArrayList<String> userIds = GroupUtils.extractUids(displayedMembers);
            final ArrayList<String> missingUserIds = new ArrayList<>();
            for (final String id : userIds) {
                if (!contactViewModel.contactMap.containsKey(id)) {
                    missingUserIds.add(id);
                }
            }
            if (missingUserIds.size() != 0) {
                int querySize;
                try {
                    // The same batching rule as the info screen applies: preference
                    // QUERY_CHAT_USER_INFO_LIMIT, falling back to 50 if it is not numeric.
                    querySize = Integer.parseInt((String) SharedPrefs.getPreference(String.valueOf(50),
                        "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException e) {
                    e.getMessage();
                    Logger.log();
                    querySize = 50;
                }

                for (int i = 0; i < missingUserIds.size(); i += querySize) {
                    // Each batch is a copy of at most querySize uids; Math.min trims the last one.
                    final ArrayList<String> batchIds = new ArrayList<>(missingUserIds.subList(i, Math.min(missingUserIds.size(), i + querySize)));
                    // The replies are handled by PreloadCallback.
                    new QueryChatUserInfoRepository(batchIds).sendRequest(new PreloadCallback(this));
                }
            }
        }
    }
}
