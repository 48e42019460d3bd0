package app.chat2;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;

import java.util.HashMap;

import app.router.Router;
import logging.Logger;
import toast.ToastUtils2;

/**
 * Result of creating a group chat from the member picker: the new group's chat room opens and the
 * picker closes; a failure shows the server's message and keeps the picks.
 */
public final class CreateGroupCallback implements CYCallback<Long> {
    public final SelectGroupContactActivity activity;

    public CreateGroupCallback(SelectGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
        ToastUtils2.show(1, msg);
    }

    @Override
    public void onSuccess(Long groupId) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("ChatId", String.valueOf(groupId));
        extras.put("ChatType", "GroupChat");
        // the new room is titled with the name the group was created under
        extras.put("ChatName", activity.binding.roundEditText.getEditableText().toString().trim());
        Router.navigate(activity, "/chat/chat_room", null, extras);
        activity.finish();
    }
}
