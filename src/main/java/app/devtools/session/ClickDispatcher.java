package app.devtools.session;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.HashMap;

import app.router.Router;

/**
 * Click listener shared by screens; kind picks the branch. Kind 3: the "message" button of a
 * friend's profile card opens the single chat with that friend.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ContactFriendInfo info = (ContactFriendInfo) target;
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("ChatId", info.getOpenId());
            extras.put("ChatType", "Single");
            Router.navigate(null, "/chat/chat_room", null, extras);
        }
    }
}
