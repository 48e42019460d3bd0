package com.huawei.astp.garsarex.util;

import android.util.Log;

/**
 * The mini-program engine's log. Each call passes a tag, a message and whether the message is
 * hidden (true outside debug mode): a hidden message is written masked, under its tag.
 */
public final class GarsarexLogger {
    static final String HIDDEN = "***";

    private GarsarexLogger() {
    }

    public static String formatMessage(String message, boolean hidden) {
        return hidden ? HIDDEN : message;
    }

    public static void d(String tag, String message, boolean hidden) {
        Log.d(tag, formatMessage(message, hidden));
    }

    public static void logDebug(String tag, String message, boolean hidden) {
        d(tag, message, hidden);
    }

    public static void log(String tag, String message, boolean hidden) {
        Log.i(tag, formatMessage(message, hidden));
    }

    public static void info(String tag, String message, boolean hidden) {
        log(tag, message, hidden);
    }

    public static void logInfo(String tag, String message, boolean hidden) {
        log(tag, message, hidden);
    }

    public static void warn(String tag, String message, boolean hidden) {
        Log.w(tag, formatMessage(message, hidden));
    }

    public static void e(String tag, String message, boolean hidden) {
        Log.e(tag, formatMessage(message, hidden));
    }

    public static void error(String tag, String message, boolean hidden) {
        e(tag, message, hidden);
    }

    public static void logError(String tag, String message, boolean hidden) {
        e(tag, message, hidden);
    }
}
