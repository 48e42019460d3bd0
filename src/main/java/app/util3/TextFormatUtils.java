/*
 * Formats amounts and decimals, appends encoded query parameters to a URI, strips a leading 251
 * from phone numbers and rounds amount strings to two places.
 */
package app.util3;

import android.text.TextUtils;

import logging.Logger;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TextFormatUtils {

    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            String pattern = "#,##0.00";
            // US symbols give a comma grouping separator and a dot decimal point on any device
            // locale: "1234567.891" becomes "1,234,567.89".
            DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
            double value = Double.parseDouble(amount);
            return df.format(value);
        } catch (Exception exception) {
            exception.getMessage();
            Logger.logError();
            // An unparsable amount gives an empty string, as empty input does.
            return "";
        }
    }

    public static String appendParams(String uri, HashMap<String, String> paramMap) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(uri);
        // Entries with empty values are skipped; keys are appended as given and only values are
        // encoded. HashMap order is not fixed, so the parameter order can vary.
        if (!paramMap.isEmpty()) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                try {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        // The first added parameter uses "?" unless the URI already has one:
                        // "a.com/p" with x = "a b" becomes "a.com/p?x=a%20b".
                        sb.append(sb.toString().contains("?") ? "&" : "?");
                        sb.append(entry.getKey());
                        sb.append("=");
                        // A space is %20 in a URI's query ("+" would be read back as a plus).
                        sb.append(URLEncoder.encode(entry.getValue(), "utf-8").replace("+", "%20"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                    Logger.logError();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 去掉 mobile的国际号码251
     */
    public static String stripCountryCode(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return null;
        }
        // "251912345678" becomes "912345678"; numbers without the prefix come back unchanged.
        if (phoneNo.startsWith("251")) {
            return phoneNo.substring(3);
        }
        return phoneNo;
    }

    public static String formatTwoDecimals(String data) {
        try {
            double d = Double.valueOf(data);
            // This format uses the default locale's symbols, so the decimal separator follows the
            // device; "3.14159" becomes "3.14" under a dot locale, and unparsable input is
            // returned as given.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setMaximumFractionDigits(2);
            data = decimalFormat.format(d);
        } catch (Exception ignore) {
        }
        return data;

    }

    public static float toFloatRounded(String amount) {
        // HALF_UP to two places, so "2.345" becomes 2.35 before conversion to the nearest float;
        // non-numeric input throws NumberFormatException.
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
