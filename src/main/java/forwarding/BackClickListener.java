package forwarding;

import android.view.View;

import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;

/** The forward screen's back arrow closes the screen that hosts the list. */
public final class BackClickListener implements View.OnClickListener {
    public final ChatListForwardFragment fragment;

    public BackClickListener(ChatListForwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
