package utils;

import android.util.Log;

/**
 * Tagged debug output of the chat and contact modules, written to the Android log. The IM client
 * turns it on with debuggable; warnings are always written.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";
    public static boolean debuggable;

    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        if (debuggable) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message) {
        if (debuggable) {
            Log.i(tag, message);
        }
    }

    public static void info(String message) {
        if (debuggable) {
            Log.i(TAG, message);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
