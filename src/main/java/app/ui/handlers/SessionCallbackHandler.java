package app.ui.handlers;

import app.host.JsCallback;
import logging.Logger;
import app.settings.AppState;

import com.google.android.gms.tasks.OnSuccessListener;
import com.belrebex.chat.CYClient;

import org.json.JSONObject;

/**
 * Callback handlers for account status and success events, plus small helpers.
 */
public final class SessionCallbackHandler implements CYClient.AccountStatusListener, OnSuccessListener {

    /**
     * A null first argument throws NullPointerException in the StringBuilder constructor; a null
     * second argument is appended as "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Reports a JSON object holding a single key-value pair to the callback.
     */
    public static void sendSuccess(String key, JsCallback callback, String value) {
        try {
            // Any failure from put or success, including the checked JSONException, reaches the
            // caller unwrapped.
            callback.success(new JSONObject().put(key, value));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLogout() {
        // Logout resets the shared app state.
        AppState.INSTANCE.reset();
    }

    @Override
    public void onSuccess(Object o) {
        Logger.log();
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
