/*
 * Handles each HTTP log line by parsing it as a JSON object, removing the top-level token and
 * accessToken keys, and then calling Logger.flush.
 */
package app.network;

import logging.Logger;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public final class SensitiveLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public final void log(@NonNull String message) {
        try {
            // Throws for any line that is not a JSON object, which sends it to the catch;
            // Logger.flush runs on both paths.
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("token")) {
                jsonObject.remove("token");
            }
            if (jsonObject.has("accessToken")) {
                jsonObject.remove("accessToken");
            }
            jsonObject.toString();
            Logger.flush();
        } catch (Exception e) {
            Logger.flush();
        }
    }
}
