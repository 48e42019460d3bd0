/*
 * Lists a group's members under the add-admin title and filters them by contact name as the user
 * types. The members arrive serialized in the launching intent as groupUserInfos and are shown
 * through AddAdminAdapter, whose item clicks go to AdminMenuListener. When a screen started with
 * REQUEST_CODE_ADD_ADMIN returns RESULT_OK, the members are fetched again from CYClient with this
 * activity as the callback. onSuccess then rebuilds both member lists from the sorted result.
 * Leaving the screen always reports RESULT_OK to the caller.
 */
package com.huawei.kbz.chat.groupChat;

import app.mapper.ToolbarHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat2.AdminMenuListener;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityAddAdminMembersBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddAdminAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.chat3.ChatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.textwatch.TextWatcherAdapter;

public class AddAdminActivity extends DataBindingActivity<ActivityAddAdminMembersBinding, ViewModel> implements CYCallback {

    public String groupOpenId;
    /**
     * The member list from the intent; onSuccess clears and refills it, but the search never reads
     * it.
     */
    public ArrayList<GroupUserInfo> originalUsers;
    /**
     * Source list for the search box; the adapter shows either this list or a filtered copy of it.
     */
    public ArrayList<GroupUserInfo> shownUsers;
    public AddAdminAdapter adapter;
    public ContactViewModel contactViewModel;
    /**
     * Request code whose OK result triggers a member reload in onActivityResult.
     */
    public static final int REQUEST_CODE_ADD_ADMIN = 0;
    /**
     * Group creator id from the intent, passed to the adapter and to ChatUtils.sortGroupMembers in
     * onSuccess.
     */
    public String createId;
    public long groupId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_admin_members;
    }

    @Override
    public final void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_ADMIN && resultCode == Activity.RESULT_OK) {
            // The reload needs groupOpenId to be a numeric string, since Long.parseLong throws
            // NumberFormatException otherwise.
            CYClient.getInstance().getGroupMember(Long.parseLong(groupOpenId), AddAdminActivity.this);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setupToolbar(this, getString(R.string.add_admin), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // openId is kept as a string and parsed to a long only when members are reloaded.
        groupOpenId = getIntent().getStringExtra("openId");
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        boolean isGroupLeader = getIntent().getBooleanExtra("isGroupLeader", false);
        createId = getIntent().getStringExtra("createId");
        // Falls back to 0 when the extra is absent.
        groupId = getIntent().getLongExtra("groupId", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddAdminAdapter(createId);
        binding.recyclerView.setAdapter(adapter);

        // The caller must supply groupUserInfos, because the copy on the next line needs a
        // non-null list.
        originalUsers = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        // A separate ArrayList that starts with the same GroupUserInfo objects as originalUsers.
        shownUsers = new ArrayList<>(originalUsers);
        adapter.setList(shownUsers);
        adapter.onItemClickListener = new AdminMenuListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public final void afterTextChanged(Editable s) {
                String query = s.toString();
                ArrayList<GroupUserInfo> filterList = new ArrayList<>();
                // An empty query shows every entry of shownUsers again.
                if (TextUtils.isEmpty(query)) {
                    filterList.addAll(shownUsers);
                } else {
                    if (shownUsers != null) {
                        // The match is a case-insensitive substring test on the name from
                        // ContactViewModel, using Locale.ROOT so the result does not depend on the
                        // device language; for example "an" matches "Anna" and "JOAN". Entries
                        // without a CYGroupMember are left out while a query is active.
                        for (GroupUserInfo userInfo : shownUsers) {
                            CYGroupMember groupMember = userInfo.getCyGroupMember();
                            if (groupMember != null) {
                                String userName = contactViewModel.getContactDetail(groupMember.getUid()).getUserName();
                                if (userName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                                    filterList.add(userInfo);
                                }
                            }
                        }
                    }

                }

                // Only the adapter's list changes, so shownUsers stays whole for the next
                // keystroke.
                adapter.setList(filterList);
            }
        });
    }

    @Override
    public final void onSuccess(Object data) {
        // data is expected to be the member list requested through getGroupMember.
        List<CYGroupMember> tempMember = (List<CYGroupMember>) data;
        originalUsers.clear();
        // Both lists are rebuilt from scratch in the sorted order, and each list gets its own
        // GroupUserInfo object per member.
        ArrayList<CYGroupMember> groupMemberList = ChatUtils.sortGroupMembers(createId, tempMember);
        shownUsers.clear();
        for (CYGroupMember cyGroupMember : groupMemberList) {
            originalUsers.add(new GroupUserInfo(cyGroupMember));
            shownUsers.add(new GroupUserInfo(cyGroupMember));
        }
        // The adapter receives the full list, so text left in the search box is not applied again
        // until it changes.
        adapter.setList(shownUsers);
    }

    @Override
    public final void onFail(int code, String msg) {

    }
}
