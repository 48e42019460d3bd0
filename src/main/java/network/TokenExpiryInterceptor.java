/*
 * Checks each response body for a responseCode that marks the session as expired. On a match it
 * clears the stored business token and schedules the expired-token handling on the main thread.
 * The response is always returned to the caller unchanged.
 */
package network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;
import logging.Logger;
import garsarex.startup.StartupErrorReporter;

public final class TokenExpiryInterceptor implements Interceptor {
    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Response responseProceed = chain.proceed(chain.request());
        ResponseBody responseBodyBody = responseProceed.body();
        if (responseBodyBody != null) {
            BufferedSource bufferedSourceSource = responseBodyBody.source();
            // Buffers the whole body and reads a clone, so the caller can still read the original
            // body stream.
            bufferedSourceSource.request(Long.MAX_VALUE);
            String strReadString = bufferedSourceSource.getBuffer().clone().readString(StandardCharsets.UTF_8);
            // SYS00000 is the default passed in, and it matches neither expiry code.
            String jsonString = StartupErrorReporter.getJsonStringOrDefault(strReadString, "responseCode", "SYS00000");
            // Response codes signalling an expired or invalid session token
            if ("60720004".equals(jsonString) || "60700011".equals(jsonString)) {
                BusinessTokenHolder businessTokenHolder = BusinessTokenHolder.instance;
                // Nothing to clear when no token is held.
                if (TextUtils.isEmpty(businessTokenHolder.getToken())) {
                    return responseProceed;
                }
                String string = responseProceed.request().url().toString();
                // A document download that fails before the token is ready leaves the token in
                // place.
                if (!businessTokenHolder.isTokenReady() && string.contains("v1/document/download")) {
                    return responseProceed;
                }
                // The in-memory token, its saved copy and the ready flag are all cleared before
                // the UI task is posted.
                businessTokenHolder.token = null;
                PreferenceStore.getInstance("").remove2("businessToken");
                businessTokenHolder.tokenReady = false;
                StartupErrorReporter.getJsonStringOrDefault(strReadString, "responseDesc", "");
                Logger.debug();
                // TokenRefreshTask then waits 200 ms before DelayedTask(0) runs the handling.
                ThreadUtils.runOnUiThread(new TokenRefreshTask());
            }
        }
        return responseProceed;
    }
}
