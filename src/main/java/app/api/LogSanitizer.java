/*
 * Parses each OkHttp log line as a JSON object and drops its token and accessToken keys. Lines
 * that are not a JSON object, such as headers, throw and fall to the catch.
 */
package app.api;

import androidx.annotation.NonNull;

import logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * 网络日志脱敏：在日志输出前移除 token 字段
 */
public final class LogSanitizer implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(@NonNull String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("token")) {
                jsonObject.remove("token");
            }
            if (jsonObject.has("accessToken")) {
                jsonObject.remove("accessToken");
            }
            jsonObject.toString();
            Logger.log();
        } catch (Exception e) {
            Logger.log();
        }
    }
}
