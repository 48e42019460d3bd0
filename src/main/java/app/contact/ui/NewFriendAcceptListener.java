/*
 * Handles the accept button on a new-friend row. It finds the pending request for the row's uid in
 * the activity's requestMap. When isAdd is 1 or 2 it opens the user info page instead of
 * accepting. Any other value sends an accept request, using the recent login phone, chat name and
 * avatar kept in shared preferences.
 */
package app.contact.ui;

import app.report.SharedPrefs;

import app.router.Router;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.contact.AddFriendCallback2;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.adapter.NewFriendAdapter;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.drarivo.contact.model.FriendRequestModel;

import java.util.HashMap;

public final class NewFriendAcceptListener implements View.OnClickListener {
    public final NewFriendAdapter adapter;
    public final NewFriendInfo friendInfo;

    public NewFriendAcceptListener(NewFriendAdapter newFriendAdapter, NewFriendInfo newFriendInfo) {
        this.adapter = newFriendAdapter;
        this.friendInfo = newFriendInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashMap hashMap;
        NewFriendActivity.FriendActionListener listener = this.adapter.actionListener;
        // Without an action listener the tap does nothing.
        if (listener != null) {
            NewFriendActivity newFriendActivity = listener.activity;
            hashMap = newFriendActivity.requestMap;
            NewFriendInfo newFriendInfo = this.friendInfo;
            // requestMap is keyed by uid. The request must be there, because its isAdd is read
            // right away.
            FriendRequestModel friendRequestModel = (FriendRequestModel) hashMap.get(newFriendInfo.getUid());
            // Both routed cases end the click here, so no accept request is sent for them. They
            // differ only in the scenario passed to /chat/user_info.
            if (friendRequestModel.getIsAdd() == 1) {
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "viewFriend"));
                bundle.putString("openId", newFriendInfo.getUid());
                Router.navigate(newFriendActivity, "/chat/user_info", bundle, null);
                return;
            }
            if (friendRequestModel.getIsAdd() == 2) {
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "searchByMobileNumber"));
                bundle.putString("openId", newFriendInfo.getUid());
                Router.navigate(newFriendActivity, "/chat/user_info", bundle, null);
                return;
            }
            // Accepting needs both the phone and the chat user name. If either is empty, the tap
            // returns quietly, but a missing avatar does not stop it.
            String recentLoginPhone = SharedPrefs.getRecentLoginPhone();
            String str = (String) SharedPrefs.getPreference("", "CHAT_USER_NAME");
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(recentLoginPhone)) {
                return;
            }
            // AddFriendCallback2 receives the activity and this row's info, so the result can
            // reach the screen that started it.
            newFriendActivity.contact.acceptFriend(friendRequestModel, recentLoginPhone, str, (String) SharedPrefs.getPreference("", "CHAT_AVATAR"), new AddFriendCallback2(newFriendActivity, newFriendInfo));
        }
    }
}
