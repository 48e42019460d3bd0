/*
 * Runs one of two deferred jobs, chosen by an int type code, and casts the target and payload to
 * whatever that code expects. Type 0 looks up the stored row that has the UiMessage's client id.
 * If a row is found, it queues a MessageUpdateTask on the shared pool to merge the message into
 * that row. Any other code reports a failed background fetch to a JS callback.
 */
package com.huawei.kbz.chat.storage;

import android.util.Log;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import app.host.JsCallback;
import logging.Logger;

import org.json.JSONObject;

public final class CallbackTaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object payload;

    public CallbackTaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // Type 0 needs a ChatStorage target and a UiMessage payload. Every other code needs a
            // JSONObject target and a JsCallback payload, or the casts throw ClassCastException.
            switch (type) {
                case 0:
                    UiMessage uiMessage = (UiMessage) this.payload;
                    ChatStorage chatStorage = (ChatStorage) this.target;
                    try {
                        long messageClientId = uiMessage.getMessage().getMessageClientId();
                        // A message with no stored row is left unstored here, so this path only
                        // ever updates rows that already exist.
                        if (chatStorage.messageDao.getMessageByClientId(messageClientId) != null) {
                            ChatDatabaseManager.executor.execute(new MessageUpdateTask(chatStorage,
                                    chatStorage.messageDao.getMessageByClientId(messageClientId), uiMessage));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Log.e("CallbackTaskRunnable", "message update check failed", e);
                        Logger.b();
                        return;
                    }
                default:
                    Log.d("getBackgroundFetchData", "fail");
                    JSONObject errorJson = (JSONObject) this.target;
                    errorJson.put("errMsg", "getBackgroundFetchData:fail");
                    ((JsCallback) this.payload).fail(errorJson);
                    return;
            }
        } catch (Throwable throwable) {
            // A checked exception from the JSON put reaches the pool thread unwrapped, through the
            // rethrow helper below.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
