package app.chat2;

import android.annotation.SuppressLint;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;

import java.util.ArrayList;
import java.util.Map;

import logging.Logger;

/**
 * Online status of the members the group info grid shows: each member's dot follows the map
 * (a member missing from it is offline), then the grid is redrawn.
 */
public final class PreviewListener implements CYCallback<Map<String, Boolean>> {

    public final GroupChatInfoActivity activity;

    public PreviewListener(GroupChatInfoActivity groupChatInfoActivity) {
        this.activity = groupChatInfoActivity;
    }

    @Override
    public final void onFail(int code, String str) {
        Logger.log();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onSuccess(Map<String, Boolean> onlineMap) {
        ArrayList<GroupUserInfo> members = activity.groupUserInfos;
        if (members != null && onlineMap != null) {
            for (GroupUserInfo member : members) {
                if (member.getCyGroupMember() != null) {
                    member.setOnLineStatus(Boolean.TRUE.equals(onlineMap.get(member.getCyGroupMember().getUid())));
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
