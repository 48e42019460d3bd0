/*
 * Converts timestamp and date strings into formatted strings, epoch milliseconds or Calendar
 * values, and keeps a clock offset between the device and the server. Each parser catches its
 * parse failure, logs through Logger.logError and returns a fallback: an empty string, 0L or null.
 * saveServerTimeDiff stores the offset in the TimeDiff preferences and getServerTime adds it to
 * the device clock; both share the lazily opened timeDiffPrefs.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static String formatTimestamp(String timeStamp) {
        try {
            // The input is epoch milliseconds. A null or non-numeric string throws
            // NumberFormatException and gives an empty string, and the output uses the device's
            // default time zone.
            long timestampLong = Long.parseLong(timeStamp);
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
            return dateFormat.format(new Date(timestampLong));
        } catch (NumberFormatException e) {
            e.getMessage();
            Logger.logError();
            return "";
        }
    }

    public static Long parseDateTime(String dateTime) {
        Date d = null;
        try {
            // SimpleDateFormat is lenient by default and parses from the start of the text, so
            // out-of-range fields roll over and trailing characters are ignored. The result is
            // epoch milliseconds in the default time zone.
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
        } catch (ParseException e) {
            e.getMessage();
            Logger.logError();
            return 0L;
        }
        return d.getTime();
    }

    @Nullable
    public static Calendar parseDate(String date) {
        Date d;
        try {
            // Any failure, null input included, leaves d null and the method returns null. On
            // success the Calendar holds midnight of that day in the default time zone.
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
        } catch (Exception e) {
            e.getMessage();
            Logger.logError();
            d = null;
        }
        try {
            if (d != null) {
                Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                instance.setTime(d);
                return instance;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Opened on first use by either getServerTime or saveServerTimeDiff and then reused.
     */
    public static SharedPreferences timeDiffPrefs;

    public static Date getServerTime() {
        try {
            if (timeDiffPrefs == null) {
                timeDiffPrefs =
                        Utils.getApp()
                                .getSharedPreferences("TimeDiff", Context.MODE_PRIVATE);
            }
            // The offset defaults to 0, so before any save this returns plain device time; any
            // exception also falls back to device time.
            long offset = timeDiffPrefs.getLong("SERVER_TIME_DIFF_UTC", 0);
            Date currentTime = new Date();
            return new Date(currentTime.getTime() + offset);
        } catch (Exception e) {
            return new Date();
        }
    }

    public static void saveServerTimeDiff(String serverTimeUtc) {
        try {
            long serverTimeLong = Long.valueOf(serverTimeUtc);
            Date deviceTime = new Date();
            // Example: server time 1000500 ms with device time 1000000 ms stores 500, and
            // getServerTime then adds 500 ms to the device clock.
            long offset = serverTimeLong - deviceTime.getTime();
            if (timeDiffPrefs == null) {
                timeDiffPrefs =
                        Utils.getApp()
                                .getSharedPreferences("TimeDiff", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = timeDiffPrefs.edit();
            editor.putLong("SERVER_TIME_DIFF_UTC", offset);
            // commit writes synchronously. If parsing fails above, nothing is written and the
            // previously stored offset stays in effect.
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            Logger.logError();
        }
    }
}
