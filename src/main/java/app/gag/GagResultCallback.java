package app.gag;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;

import app.chat2.BannedMembersCallback;
import logging.Logger;

/**
 * Result of banning the picked members on the banned-members screen: on success the screen asks
 * for the banned members again, so they join the list (as PasswordToggleListener does after a
 * ban is lifted).
 */
public final class GagResultCallback implements CYCallback<Void> {
    public final BanGroupContactActivity activity;

    public GagResultCallback(BanGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(Void result) {
        long groupId = Long.parseLong(activity.openId);
        CYGroup group = CYClient.getInstance().getGroup(groupId);
        if (group != null) {
            CYClient.getInstance().getGapMembers(groupId, group.getGroupToken(), new BannedMembersCallback(activity));
        }
    }
}
