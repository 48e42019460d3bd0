/*
 * Turns durations and timestamps into short labels using the chat string resources, and computes
 * server time from a stored offset.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.kbz.base.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    public static SharedPreferences sharedPref;

    /**
     * Picks the largest whole unit. 3700 seconds gives min 61, hour 1 and day 0, so the result is
     * "1" with the hours label. 59 seconds stays in seconds. Values below 1 return a fixed "24"
     * with the hours label.
     */
    public static String formatElapsed(Context activity, long seconds) {
        String strTime;
        if (seconds < 1) {
            return String.format(Locale.ENGLISH, "%s %s", "24", activity.getString(R.string.chat_hours));
        }
        long min = seconds / 60;
        long hour = min / 60;
        long day = hour / 24;
        if (day >= 1) {
            strTime = String.format(Locale.ENGLISH, "%d %s", day, activity.getString(R.string.chat_days));
        } else if (hour >= 1) {
            strTime = String.format(Locale.ENGLISH, "%d %s", hour, activity.getString(R.string.chat_hours));
        } else if (min >= 1) {
            strTime = String.format(Locale.ENGLISH, "%d %s", min, activity.getString(R.string.chat_minutes));
        } else {
            strTime = String.format(Locale.ENGLISH, "%d %s", seconds, activity.getString(R.string.chat_seconds));
        }
        return strTime;
    }

    public static String formatRelativeDate(Context context, long time) {
        long now = System.currentTimeMillis();
        // Days count full 24-hour spans since time, not calendar days. Thirty hours ago is day 1,
        // shown as yesterday. A time less than a day in the future truncates to day 0, shown as
        // today. Two days or more use the "d MMM | yyyy" pattern in English.
        long second = (now - time) / 1000;
        long min = second / 60;
        long hour = min / 60;
        long day = hour / 24;
        String strTime;
        if (day == 1) {
            strTime = context.getString(R.string.chat_yesterday);
        } else if (day == 0) {
            strTime = context.getString(R.string.chat_today);
        } else {
            Date date = new Date(time);
            DateFormat dateFormat = new SimpleDateFormat("d MMM | yyyy", Locale.ENGLISH);
            strTime = dateFormat.format(date);
        }

        return strTime;
    }

    public static Date getServerTime() {
        try {
            // The TimeDiff preferences are opened once and kept in the static field.
            if (sharedPref == null) {
                Context context = ActivityStack.getCurrentContext();
                sharedPref = context.getSharedPreferences("TimeDiff", Context.MODE_PRIVATE);
            }
            // Adds the stored millisecond offset to device time. With no stored offset the result
            // is device time, and any exception also returns device time.
            long timeDiff = sharedPref.getLong("SERVER_TIME_DIFF_UTC", 0);
            Date date = new Date();
            return new Date(date.getTime() + timeDiff);
        } catch (Exception ignored) {
        }

        return new Date();
    }

    public static String formatDate(long date, String format) {
        // Builds a new SimpleDateFormat on each call. Month and day names use Locale.US.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(new Date(date));
    }
}
