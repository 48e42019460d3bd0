package forwarding;

import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.databinding.ChatForwardListFramentBinding;
import com.drarivo.contact.model.FriendRequestModel;

import callback.ResultCallback;

import java.util.List;

/**
 * The forward screen's friend requests: like the chat list's badge, the requests newer than the
 * last seen time and not yet added are counted into the title bar's red dot ("99+" above 99);
 * none hides it.
 */
public final class RequestDataCallback extends ResultCallback<List<FriendRequestModel>> {
    public final ChatListForwardFragment fragment;
    public final long sinceTime;

    public RequestDataCallback(ChatListForwardFragment fragment, long sinceTime) {
        this.fragment = fragment;
        this.sinceTime = sinceTime;
    }

    @Override
    public void onSuccess(List<FriendRequestModel> models) {
        // A null result, or a view already gone, leaves the badge as it is.
        ChatForwardListFramentBinding binding = fragment.binding;
        if (models == null || binding == null) {
            return;
        }
        int count = 0;
        for (FriendRequestModel model : models) {
            if (model.getGmtTime() > sinceTime && model.getIsAdd() == 0) {
                count++;
            }
        }
        if (count <= 0) {
            // INVISIBLE keeps the badge's layout space.
            binding.titleBar.redDotText.setVisibility(android.view.View.INVISIBLE);
            return;
        }
        binding.titleBar.redDotText.setText(count > 99 ? "99+" : String.valueOf(count));
        binding.titleBar.redDotText.setVisibility(android.view.View.VISIBLE);
    }
}
