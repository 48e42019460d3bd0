package utils;

import android.util.Log;

/** Tagged debug output of the chat and contact modules, written to the Android log. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
