/*
 * Holds a six-character code check and a big-endian int writer for a byte sink.
 */
package app.util3;

import android.text.TextUtils;

import app.io.ByteSink;

public final class CodeUtils {

    public static long lastUiClickTimeMs;

    public static boolean isSixDigitCode(CharSequence code) {
        // Only length is checked, so any six characters pass, digits or not.
        return !TextUtils.isEmpty(code) && code.length() == 6;
    }

    public static void writeInt(int value, ByteSink sink) {
        // Most significant byte first: 0x01020304 is written as 01, 02, 03, 04.
        sink.writeByte((byte) (value >>> 24));
        sink.writeByte((byte) (value >>> 16));
        sink.writeByte((byte) (value >>> 8));
        sink.writeByte((byte) value);
    }


}
