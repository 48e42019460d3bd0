package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shows a transaction's time (epoch milliseconds) in the history list. */
public final class TransTimeFormatter {
    private TransTimeFormatter() {
    }

    public static String format(long transTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(transTime));
    }
}
