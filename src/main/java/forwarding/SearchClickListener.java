package forwarding;

import android.view.View;

import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;

import app.router.Router;

/**
 * Click listener of the forward screen's title bar, by kind. Kind 0 is the search icon: it opens
 * the search, as the chat list's search icon does.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final ChatListForwardFragment fragment;
    public final int kind;

    public SearchClickListener(ChatListForwardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Router.navigate(fragment.getActivity(), "/chat/official_account_search", null, null);
                break;
            default:
                break;
        }
    }
}
