/*
 * InputFilter for decimal fields. It accepts only digits and dots, limits digits after the dot to
 * maxDecimalDigits, turns a leading dot into 0., and refuses edits whose result is above maxValue.
 * Commas are not accepted.
 */
package app.view.helpers;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {

    /**
     * Nine integer digits plus two decimals, so an edit that produces 1000000000 is refused.
     */
    public double maxValue = 999999999.99D;

    /**
     * This is compared with a count that includes the dot. With 1.23 the count is 4 - 1 = 3, which
     * is above 2, so more digits after the dot are blocked.
     */
    public int maxDecimalDigits = 2;

    /**
     * The whole inserted text must match, so a paste with any other character, such as a comma or
     * minus sign, is refused entirely.
     */
    public final Pattern digitPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destStr = dest.toString();

        if (TextUtils.isEmpty(sourceStr)) {
            // On deletion of the first character of text like 5.2, 0 takes its place, so the text
            // becomes 0.2.
            if (dstart == 0 && destStr.indexOf(".") == 1) {
                return "0";
            } else {
                return "";
            }
        }
        Matcher matcher = digitPattern.matcher(source);
        // With a dot present, another dot is refused, and digits after the dot are refused once
        // the fraction is full.
        if (destStr.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (TextUtils.equals(".", source)) {
                    return "";
                }
                int indexPoint = destStr.indexOf(".");
                int effectivaDecimal = destStr.trim().length() - indexPoint;
                if (effectivaDecimal > maxDecimalDigits) {
                    if (dstart > indexPoint) {
                        return "";
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // With no dot yet, a leading dot becomes 0., a leading 0 is kept, and a 0 after a
                // lone 0 is refused.
                if (TextUtils.equals(".", source) && dstart == 0) {
                    return "0.";
                }
                if (TextUtils.equals("0", source) && dstart == 0) {
                    return "0";
                }
                if (TextUtils.equals("0", source) && ("0".equals(destStr))) {
                    return "";
                }
            }
        }

        // The full text after the edit, parsed as a whole to check the limit.
        String result = destStr.substring(0, dstart)
                + sourceStr + destStr.substring(dend, destStr.length());
        double value;
        try {
            value = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            // Unparseable results, such as a pasted 1.2.3, leave the text unchanged.
            return dest.subSequence(dstart, dend);
        }
        if (value > maxValue) {
            return dest.subSequence(dstart, dend);
        }
        return sourceStr;
    }
}
