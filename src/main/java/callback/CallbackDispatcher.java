package callback;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.OnlineStatusCallback;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * IM callback shared by screens; kind picks the branch. Kind 2: a group chat's members have
 * arrived, so their online status is asked for, and the chat room's subtitle shows the member and
 * online counts (OnlineStatusCallback).
 */
public final class CallbackDispatcher implements CYCallback<List<CYGroupMember>> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(List<CYGroupMember> members) {
        ChatActivity activity = (ChatActivity) target;
        ArrayList<String> uids = new ArrayList<>();
        if (members != null) {
            for (CYGroupMember member : members) {
                uids.add(member.getUid());
            }
        }
        CYClient.getInstance().getUserOnlineStatus(uids, new OnlineStatusCallback(activity, uids));
    }
}
