/*
 * Counts friend requests that are newer than a cutoff and not yet added, and shows that count as a
 * red-dot badge on the chat list title bar. onSuccess walks the result list and writes the count
 * text into the fragment's title field, which AddMenuClickListener later copies onto its
 * friend-request entry. The badge view is updated only while the fragment's binding exists. A null
 * result leaves both the title and the badge unchanged.
 */
package app.ui.handlers;

import android.view.View;

import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.databinding.ChatListFramentBinding;
import com.drarivo.contact.model.FriendRequestModel;

import callback.ResultCallback;
import app.session3.ChatManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Processes friend request data and updates the notification badge.
 */
public final class FriendRequestCountCallback extends ResultCallback {

    public final ChatListFragment fragment;
    /**
     * Cutoff compared with each request's getGmtTime(); a request counts only if its time is
     * strictly later.
     */
    public final long sinceTime;

    public FriendRequestCountCallback(ChatListFragment fragment, long sinceTime) {
        this.fragment = fragment;
        this.sinceTime = sinceTime;
    }

    // 发送请求
    @Override
    public final void onStart() {
    }

    // 请求完成
    @Override
    public final void onFinally() {
    }

    // 请求成功
    @Override
    public final void onSuccess(Object result) {
        List<FriendRequestModel> models = (List<FriendRequestModel>) result;
        if (models != null) {
            Iterator<FriendRequestModel> iterator = models.iterator();
            int newRequestCount = 0;
            while (iterator.hasNext()) {
                FriendRequestModel friendRequestModel = iterator.next();
                // For example, with a cutoff of 1000, a request at 1000 is skipped, one at 1500
                // with isAdd 0 is counted, and one at 2000 with isAdd 1 is skipped, giving 1.
                if (friendRequestModel.getGmtTime() > sinceTime && friendRequestModel.getIsAdd() == 0) {
                    newRequestCount++;
                }
            }
            // With no new requests, the title is cleared and the badge is hidden. It is made
            // INVISIBLE, so the badge keeps its layout space.
            if (newRequestCount <= 0) {
                fragment.title = "";
                ChatListFramentBinding chatListFramentBinding = fragment.binding;
                if (chatListFramentBinding != null) {
                    chatListFramentBinding.titleBar.redDotText.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            ChatListFragment chatListFragment = fragment;
            // The text is capped: a count of 100 shows "99+", and a count of 7 shows "7".
            if (newRequestCount > 99) {
                chatListFragment.title = "99+";
            } else {
                chatListFragment.title = "" + newRequestCount;
            }
            ChatListFramentBinding chatListFramentBinding2 = fragment.binding;
            // The title is set before this check, so the menu still gets the count when the view
            // is gone.
            if (chatListFramentBinding2 != null) {
                chatListFramentBinding2.titleBar.redDotText.setText(fragment.title);
                fragment.binding.titleBar.redDotText.setVisibility(View.VISIBLE);
            }
        }
    }

    // 请求失败
    @Override
    public final void onException(Exception exc) {
        HashMap params = new HashMap();
        params.put("errorMsg", exc.toString());
        params.put("openId", ChatManager.getInstance().token);
    }
}
