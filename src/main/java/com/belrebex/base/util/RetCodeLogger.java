/*
 * Writes a return code, appended to the given message, as a warning under the given tag.
 */
package com.belrebex.base.util;

public final class RetCodeLogger {

    public static void logRetCode(int code, String msg, String TAG) {
        ImLog.w(TAG, msg + String.valueOf(code));
    }
}
