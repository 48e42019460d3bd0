/*
 * Reports the result of sending a friend request from SendFriendRequestActivity: success shows a
 * toast and closes the activity, while failure shows a toast chosen by the AceException code and
 * leaves the activity open. Both paths post their work with runOnUiThread so the toast and finish
 * run on the main thread whichever thread calls back.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.R;
import com.drarivo.base.exception.AceException;
import callback.ResultCallback;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

import java.util.HashMap;

public final class SendFriendRequestCallback extends ResultCallback {

    public final SendFriendRequestActivity activity;


    public SendFriendRequestCallback(SendFriendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        activity.runOnUiThread(() -> {
            ToastUtils2.show(1,
                    MyanmarStringResolver.getStringResource(R.string.sent_success));
            HashMap<String, Object> data = new HashMap<>();
            data.put("openId", activity.openId);
            activity.finish();
        });

    }

    @Override
    public final void onFinally() {
    }

    @Override
    public final void onException(Exception e) {
        activity.runOnUiThread(() -> {
            if (e instanceof AceException) {
                AceException e1 = (AceException) e;
                int errorCode = e1.getCode();
                HashMap<String, Object> data = new HashMap<>();
                data.put("openId", activity.openId);
                data.put("errorCode", errorCode + "");
                // Codes -10 and -11 get the old-version message and 503 the repeat-request
                // message; any other code, or an exception that is not an AceException, falls
                // through to the generic failure toast.
                if (errorCode == -10 || errorCode == -11) {
                    ToastUtils2.show(1,
                            MyanmarStringResolver.getStringResource(R.string.send_request_old_version));
                    return;
                } else if (errorCode == 503) {
                    ToastUtils2.show(1,
                            MyanmarStringResolver.getStringResource(R.string.send_request_repeat));
                    return;
                }
            }
            ToastUtils2.show(1,
                    MyanmarStringResolver.getStringResource(R.string.sent_failed));
        });
    }
}
