/*
 * Sets each group member's banned flag from a member list returned by the chat SDK, then redraws
 * the member list of the group info screen. Every local member is compared by uid against the
 * returned members. onFail only logs.
 */
package app.chat2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * check if member banned group chat
 */
public final class BanStatusCallback implements CYCallback {

    public final GroupChatInfoActivity activity;

    public BanStatusCallback(GroupChatInfoActivity groupChatInfoActivity) {
        this.activity = groupChatInfoActivity;
    }

    @Override
    public final void onFail(int code, String str) {
        Logger.log();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onSuccess(Object result) {
        List<CYGroupMember> members = (List<CYGroupMember>) result;
        GroupChatInfoActivity groupChatInfoActivity = this.activity;
        ArrayList<GroupUserInfo> arrayList = groupChatInfoActivity.groupUserInfos;
        // When either list is null, no flag changes, but the adapter is still refreshed below.
        if (!(arrayList == null || members == null)) {
            for (GroupUserInfo groupUserInfo : arrayList) {
                Iterator<CYGroupMember> it = members.iterator();
                boolean banned = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (TextUtils.equals(groupUserInfo.getCyGroupMember().getUid(), it.next().getUid())) {
                        banned = true;
                        break;
                    }
                }
                groupUserInfo.setBaned(banned);
            }
        }
        RecyclerView.Adapter adapter = groupChatInfoActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
