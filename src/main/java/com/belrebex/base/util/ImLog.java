/*
 * Gates logging on one static flag and holds early messages until the flag is set. printDelay
 * stores them, and setDebuggable replays them through w and then drops them.
 */
package com.belrebex.base.util;

import utils.DebugLog;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ImLog {
    private static boolean mDebuggable = false;

    public static final String PREFIX = "@@@@";

    private static List<String> delayLog = new ArrayList<>();

    public static void w(String tag, String msg) {
        if (!mDebuggable) {
            return;
        }
        DebugLog.log(tag, PREFIX + " " + msg);
    }

    public static void e(String tag, String msg) {
    }

    /**
     * debug日志
     */
    public static void d(String tag, String msg) {
        if (mDebuggable) {
            Log.d(tag, msg);
        }
    }

    public static void printDelay(String tag, String msg) {
        delayLog.add(tag + PREFIX + msg);
    }

    public static void setDebuggable(boolean debuggable) {
        mDebuggable = debuggable;
        if (delayLog.size() > 0) {
            for (String log : delayLog) {
                // Splits at the first PREFIX only, so a tag containing "@@@@" loses part of itself
                // to the message. Replayed lines print only if the new flag is true, yet the
                // buffer is cleared either way.
                String[] split = log.split(PREFIX, 2);
                if (split != null && split.length == 2) {
                    w(split[0], split[1]);
                }
            }
            delayLog.clear();
        }
    }

    public static boolean ismDebuggable() {
        return mDebuggable;
    }

}
