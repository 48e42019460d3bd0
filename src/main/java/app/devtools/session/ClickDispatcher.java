package app.devtools.session;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.HashMap;

import app.listeners2.TopUpCallbacks;
import app.permission.LoadingDialog2;
import app.router.Router;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBinding;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

/**
 * Click listener shared by screens; kind picks the branch. Kind 1: the deposit QR card's save
 * button asks for storage access, and the card is saved once it is granted. Kind 3: the "message"
 * button of a friend's profile card opens the single chat with that friend. Kind 5: the @-member
 * popup's clear icon empties the search box.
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
        if (kind == 1) {
            DepositCashAgentActivity activity = (DepositCashAgentActivity) target;
            new LoadingDialog2(activity).requestStoragePermission(new TopUpCallbacks(activity));
        } else if (kind == 5) {
            ((ChatAtPopLayoutBinding) target).searchInput.setText("");
        } else if (kind == 3) {
            ContactFriendInfo info = (ContactFriendInfo) target;
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("ChatId", info.getOpenId());
            extras.put("ChatType", "Single");
            extras.put("ChatName", info.getUserName());
            Router.navigate(null, "/chat/chat_room", null, extras);
        }
    }
}
