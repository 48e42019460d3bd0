/*
 * Offers many no-argument entry points that each record only where they were called from, at a
 * fixed Android log priority, plus e, which adds a message. Every public method calls write
 * directly, and write relies on that single hop to find its caller.
 */
package logging;

import android.util.Log;

/**
 * The app's log calls. Each call writes the class and method that made it to the Android log,
 * at the call's level.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log() {
        write(Log.INFO, null);
    }

    public static void b() {
        write(Log.INFO, null);
    }

    public static void print() {
        write(Log.INFO, null);
    }

    public static void record() {
        write(Log.INFO, null);
    }

    public static void report() {
        write(Log.INFO, null);
    }

    public static void getInstance() {
        write(Log.INFO, null);
    }

    public static void debug() {
        write(Log.DEBUG, null);
    }

    public static void d() {
        write(Log.DEBUG, null);
    }

    public static void isLoggable() {
        write(Log.DEBUG, null);
    }

    public static void trace() {
        write(Log.VERBOSE, null);
    }

    public static void flush() {
        write(Log.VERBOSE, null);
    }

    public static void reset() {
        write(Log.VERBOSE, null);
    }

    public static void clear() {
        write(Log.VERBOSE, null);
    }

    public static void ew() {
        write(Log.WARN, null);
    }

    public static void onUnknownState() {
        write(Log.WARN, null);
    }

    public static void logIgnoredOrientation() {
        write(Log.WARN, null);
    }

    public static void error() {
        write(Log.ERROR, null);
    }

    public static void logError() {
        write(Log.ERROR, null);
    }

    public static void loge() {
        write(Log.ERROR, null);
    }

    public static void printError() {
        write(Log.ERROR, null);
    }

    public static void logException() {
        write(Log.ERROR, null);
    }

    public static void e(String message) {
        write(Log.ERROR, message);
    }

    private static void write(int priority, String message) {
        // Index 0 is write itself and 1 the public method, so 2 is the code that called it;
        // reaching write through any further helper would shift this and log the wrong place.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String where = caller.getClassName() + "." + caller.getMethodName();
        // With no message only the place goes out, e.g. "app.Foo.bar"; e("boom") called from there
        // logs "app.Foo.bar: boom" under the tag Logger.
        Log.println(priority, TAG, message == null ? where : where + ": " + message);
    }
}
