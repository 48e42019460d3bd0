package com.huawei.astp.garsarex.util;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * The mini-program engine's log. Each call passes a tag, a message and whether the message is
 * hidden (true outside debug mode): in a hidden message every run of four or more digits (phone
 * numbers, ids, tokens) is masked.
 */
public final class GarsarexLogger {
    public static final Pattern PATTERN = Pattern.compile("\\d{4,}");

    private GarsarexLogger() {
    }

    public static String formatMessage(String message, boolean hidden) {
        return hidden && message != null ? PATTERN.matcher(message).replaceAll("****") : message;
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
