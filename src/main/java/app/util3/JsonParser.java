/*
 * Parses JSON into the given type through GsonUtils, returning null instead of throwing when the
 * JSON is malformed.
 */
package app.util3;

import androidx.annotation.NonNull;

import logging.Logger;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class JsonParser {

    public static <T> T fromJson(String json, @NonNull Type typeOfT) {
        try {
            return GsonUtils.fromJson(json, typeOfT);
        } catch (JsonSyntaxException exception) {
            exception.getMessage();
            Logger.logError();
            return null;
        }
    }
}
