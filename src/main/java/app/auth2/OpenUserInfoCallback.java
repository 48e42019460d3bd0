/*
 * Turns the result of an open-user-info request into the JavaScript reply. A failure reason or a
 * null result becomes a fail reply with an errMsg, and a JSON string becomes an ok reply with the
 * parsed object under "userInfo".
 */
package app.auth2;


import app.device2.GsonProvider;

import app.host.JsCallback;
import app.host.ResultCallback;

import app.json.JsonBuilder;

import org.json.JSONObject;

public final class OpenUserInfoCallback implements ResultCallback {
    public final JsCallback callback;

    public OpenUserInfoCallback(JsCallback jsCallback) {
        this.callback = jsCallback;
    }

    @Override
    public final void onFail(Object reason) {
        // The reason must be a String; a null reason yields the text "getOpenUserInfo: fail null".
        try {
            String message = (String) reason;
            JSONObject error = new JSONObject().put("errMsg", "getOpenUserInfo: fail " + message);
            this.callback.fail(error);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        try {
            String userInfoJson = (String) data;
            JsCallback callback = this.callback;
            if (userInfoJson == null) {
                callback.fail(app.json.JsonBuilder.of("errMsg", "getOpenUserInfo: fail"));
            } else {
                // Malformed userInfo text makes new JSONObject throw a JSONException, which is
                // rethrown unchecked and no reply is sent.
                JSONObject result = JsonBuilder.create("errMsg", "getOpenUserInfo: ok").put("userInfo", new JSONObject(userInfoJson));
                callback.success(result);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw, so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
