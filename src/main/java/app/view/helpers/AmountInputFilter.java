/*
 * InputFilter for amount fields. It accepts only digits, dots and commas, limits digits after the
 * dot, turns a leading dot into 0., and refuses any edit whose result, with commas removed, is
 * above maxValue. Returning sourceStr keeps the input, returning an empty string drops it, and
 * returning the replaced part of dest leaves the text as it was.
 */
package app.view.helpers;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmountInputFilter implements InputFilter {

    /**
     * Upper bound for the whole edited text; it starts at 0.0, so it has to be set before any
     * positive amount is accepted.
     */
    public double maxValue;

    /**
     * The amount of digits permitted after the decimal separator.
     */
    private static final int MAX_DECIMAL_DIGITS = 2;

    /**
     * Pattern the inserted text has to match.
     */
    public static final Pattern digitPattern = Pattern.compile("([0-9]|\\.|,)*");

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destStr = dest.toString();

        // An empty source is a deletion. When the first character of text like 5.2 is deleted and
        // the dot sits at index 1, 0 takes its place, so the text reads 0.2 and not .2.
        if (TextUtils.isEmpty(sourceStr)) {
            if (dstart == 0 && destStr.indexOf(".") == 1) {
                return "0";
            } else {
                return "";
            }
        }

        Matcher matcher = digitPattern.matcher(source);
        // When the text already has a dot, a second dot is refused, and once the fraction is full,
        // digits after the dot are refused.
        if (destStr.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (TextUtils.equals(".", source)) {
                    return "";
                }
                int indexPoint = destStr.indexOf(".");
                // The count includes the dot. For 12.34 the dot is at 2 and the length is 5,
                // giving 3, which is above 2, so input at position 3 or later is blocked but input
                // before the dot is still allowed.
                int effectivaDecimal = destStr.trim().length() - indexPoint;
                if (effectivaDecimal > MAX_DECIMAL_DIGITS) {
                    if (dstart > indexPoint) {
                        return "";
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // With no dot yet, a dot typed at the start becomes 0. and a 0 at the start is
                // kept.
                if (TextUtils.equals(".", source) && dstart == 0) {
                    return "0.";
                }
                if (TextUtils.equals("0", source) && dstart == 0) {
                    return "0";
                }
                // A 0 typed after a lone 0 is refused, so 00 cannot form.
                if (TextUtils.equals("0", source) && ("0".equals(destStr))) {
                    return "";
                }
            }
        }
        // Builds the text as it would read after the edit, then drops commas so that 1,000 parses
        // as 1000.
        String tempSourceStr = destStr.substring(0, dstart)
                + sourceStr + destStr.substring(dend);
        tempSourceStr = tempSourceStr.replace(",","");
        // Input made only of commas leaves nothing to parse and is dropped.
        if (TextUtils.isEmpty(tempSourceStr)) {
            return "";
        }
        double value;
        try {
            value = Double.parseDouble(tempSourceStr);
        } catch (NumberFormatException e) {
            // Text that Double cannot parse, such as a pasted 1.2.3, is left as it was.
            return dest.subSequence(dstart, dend);
        }
        if (value > maxValue) {
            return dest.subSequence(dstart, dend);
        }

        return sourceStr;
    }
}
