/*
 * Formats an epoch-millisecond timestamp as "yyyy.MM.dd HH:mm:ss SSS" in US locale and the default
 * time zone; for example, 0 with a UTC zone gives "1970.01.01 00:00:00 000".
 */
package app.device2;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class DateFormatter {

    public static String formatTimestamp(Long timestamp) {
        try {
            String pattern = "yyyy.MM.dd HH:mm:ss SSS";
            Locale locale = Locale.US;
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            // timestamp is unboxed here, so a null argument throws NullPointerException.
            Date date = new Date(timestamp.longValue());
            String result = formatter.format(date);
            return result;
        } catch (NumberFormatException e) {
            String msg = e.getMessage();
            Objects.requireNonNull(msg);
            Log.d("====", msg);
            return "";
        }
    }
}
