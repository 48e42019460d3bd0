/*
 * Turns a friend-center modify notification into an app-wide broadcast that carries the type and
 * uid as extras. For types 1 and 4 it first reloads every contact through the MDOSContact
 * singleton, and it sends the broadcast only after that load succeeds, from a pooled thread. For
 * type 3 it broadcasts at once. Any other type is logged and no broadcast is sent.
 */
package com.drarivo.contact;

import common.AppContext;

import utils.DebugLog;
import callback.ResultCallback;
import com.blankj.utilcode.util.ThreadUtils;

import android.content.Context;
import android.content.Intent;

import com.drarivo.contact.protocol.friendcenter.FriendCenterInterface;

public class ContactPush extends FriendCenterInterface {

    public static final String TAG = "ContactPush";

    @Override
    public void notifyModify(final int type, final String uid) {
        DebugLog.log(TAG, "notifyModify type:" + type + " uid:" + uid);
        final Context context = AppContext.getInstance().context;
        Intent intent = new Intent(BroadcastActions.ACTION_CONTACT_PUSH);
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        if (type == 1 || type == 4) {
            // Refresh the contact list first, then notify listeners
            MDOSContact.getInstance().getAllContacts(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The broadcast is sent through ThreadUtils.getCachedPool(), not on the callback's own
                    // thread.
                    ThreadUtils.getCachedPool().execute(() -> {
                        context.sendBroadcast(intent);
                        DebugLog.log(TAG, "notifyModify type:" + type + " uid:" + uid +
                                " getAllContacts sendBroadcast");
                    });
                }

                // A failed reload is swallowed here, so listeners never receive the broadcast for
                // that type 1 or type 4 change.
                @Override
                public void onException(Exception exception) {}
            });
        } else if (type == 3) {
            context.sendBroadcast(intent);
            DebugLog.log(TAG, "notifyModify type:" + type + " uid:" + uid + " sendBroadcast");
        }
    }
}
