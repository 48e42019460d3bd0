/*
 * Logs SDK lines only while the switch is on. Each line goes to the Android log and, when a
 * directory is set, is also appended to im.log there with a timestamp and level.
 */
package com.belrebex.base.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log: with the switch on, each line goes to the Android log and is appended to
 * im.log under the log path.
 */
public final class LogTackle {
    /**
     * volatile, so a setting made on one thread is seen by loggers on other threads.
     */
    private static volatile String logPath;
    private static volatile boolean logSwitch;

    private LogTackle() {
    }

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static void setLogSwitch(boolean on) {
        logSwitch = on;
    }

    public static void i(String tag, String msg) {
        if (logSwitch) {
            Log.i(tag, msg);
            write("I", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logSwitch) {
            Log.e(tag, msg);
            write("E", tag, msg);
        }
    }

    /**
     * synchronized, so lines from different threads are not mixed in the file; the file is opened
     * in append mode and closed for each line.
     */
    private static synchronized void write(String level, String tag, String msg) {
        String path = logPath;
        // Without a path, lines go to the Android log only.
        if (path == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer out = new FileWriter(new File(path, "im.log"), true)) {
            out.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A write failure is logged and never thrown to the caller.
            Log.w("LogTackle", "cannot write the log", e);
        }
    }
}
