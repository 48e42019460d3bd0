package app.handlers;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;

import app.chat2.BannedMembersCallback;
import logging.Logger;
import toast.ToastUtils2;

/**
 * Result of lifting a member's ban on the banned-members screen: on success the screen says so
 * and asks for the banned members again, so the member leaves the list.
 */
public final class PasswordToggleListener implements CYCallback<Void> {
    public final BanGroupContactActivity activity;

    public PasswordToggleListener(BanGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(Void result) {
        ToastUtils2.show(R.string.unblock_success);
        long groupId = Long.parseLong(activity.openId);
        CYGroup group = CYClient.getInstance().getGroup(groupId);
        if (group != null) {
            CYClient.getInstance().getGapMembers(groupId, group.getGroupToken(), new BannedMembersCallback(activity));
        }
    }
}
