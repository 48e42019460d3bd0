/*
 * Turns the fetched friend-request list into the request badge on ContactFriendActivity. It counts
 * requests that arrived after lastCheckTime and are not yet added, then shows the count or hides
 * the badge.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import com.drarivo.contact.model.FriendRequestModel;

import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;
import app.session3.ChatManager;

public final class FriendRequestCountCallback extends ResultCallback {
    public final ContactFriendActivity activity;
    /**
     * Cutoff in the same units as getGmtTime; only strictly newer requests are counted.
     */
    public final long lastCheckTime;

    public FriendRequestCountCallback(ContactFriendActivity activity, long lastCheckTime) {
        super();
        this.activity = activity;
        this.lastCheckTime = lastCheckTime;
    }

    @Override
    public void onException(Exception exception) {
        HashMap params = new HashMap<>();
        params.put("openId", ChatManager.getInstance().token);
        params.put("errorMsg", exception.toString());
    }

    @Override
    public void onSuccess(Object result) {
        List<FriendRequestModel> models = (List<FriendRequestModel>) result;
        // A null list leaves the badge as it was, while an empty list hides it.
        if (models != null) {
            int count = 0;
            for (FriendRequestModel model : models) {
                // A request counts only when both hold, e.g. with cutoff 1000, a request at 1000
                // or one with isAdd 1 is skipped.
                if (model.getGmtTime() > lastCheckTime && model.getIsAdd() == 0) {
                    count++;
                }
            }
            if (count > 0) {
                activity.binding.tvRequestCount.setVisibility(View.VISIBLE);
                // Counts above 99 are capped in the text, e.g. 5 shows "5" and 150 shows "99+".
                activity.binding.tvRequestCount.setText(count > 99 ? "99+" : (count + ""));
            } else {
                activity.binding.tvRequestCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinally() {
    }
}
