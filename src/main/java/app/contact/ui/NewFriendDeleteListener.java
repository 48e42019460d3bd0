/*
 * Handles removing a row from the new-friend list. It drops the info from the activity's
 * friendList and records its uid in DeletedFriendCache's map. When that uid is new, it saves the
 * whole map as JSON under delete_friend_map. It then pushes the shorter list to the adapter and
 * shows or hides the empty-state container.
 */
package app.contact.ui;

import app.report.SharedPrefs;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.adapter.NewFriendAdapter;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import app.chat3.DeletedFriendCache;

import java.util.ArrayList;
import java.util.HashMap;

public final class NewFriendDeleteListener implements View.OnClickListener {
    public final NewFriendAdapter adapter;
    public final NewFriendInfo friendInfo;

    public NewFriendDeleteListener(NewFriendAdapter newFriendAdapter, NewFriendInfo newFriendInfo) {
        this.adapter = newFriendAdapter;
        this.friendInfo = newFriendInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewFriendInfo newFriendInfo;
        NewFriendActivity.FriendActionListener listener = this.adapter.actionListener;
        if (listener != null) {
            NewFriendActivity newFriendActivity = listener.activity;
            ArrayList arrayList = newFriendActivity.friendList;
            // The activity's list and this row's info must both be present; otherwise nothing
            // changes.
            if (arrayList != null && (newFriendInfo = this.friendInfo) != null) {
                // ArrayList.remove(Object) compares with equals and removes only the first match.
                arrayList.remove(newFriendInfo);
                String uid = newFriendInfo.getUid();
                DeletedFriendCache.load();
                DeletedFriendCache.load();
                // If loading left the map null, a new empty map is made here, so the lookup below
                // never meets null.
                if (DeletedFriendCache.deletedFriends == null) {
                    DeletedFriendCache.deletedFriends = new HashMap<>();
                }
                // remember the deleted request so it is not shown again
                if (DeletedFriendCache.deletedFriends.get(uid) == null) {
                    DeletedFriendCache.deletedFriends.put(uid, uid);
                    SharedPrefs.putPreference(GsonUtils.toJson(DeletedFriendCache.deletedFriends), "delete_friend_map");
                }
                // The adapter is given the shortened list, so the removed row disappears.
                newFriendActivity.adapter.setList(newFriendActivity.friendList);
                // INVISIBLE hides the empty view while rows remain; VISIBLE shows it.
                if (newFriendActivity.friendList.size() > 0) {
                    newFriendActivity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
                } else {
                    newFriendActivity.binding.noFriendContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
