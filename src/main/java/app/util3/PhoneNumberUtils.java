package app.util3;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;

public final class PhoneNumberUtils {
    public static final String[] phonePrefixes = new String[]{"9", "09", "2519", "02519", "002519"};

    /**
     * Unified mobile phone number processing:
     * 1. Remove non-numeric characters
     * 2. If it meets the rules, the corresponding prefix is replaced with 9
     * 3. If the rule verification passes, accuracy length verification
     * 4. If the rule verification fails, no intercept processing and throw directly
     */
    public static String normalizePhone(String phone, Integer expectLen)
            throws PhoneNumberException {
        // Empty input, a number with no listed prefix, a length other than expectLen, or fewer
        // than 9 digits all throw.
        if (TextUtils.isEmpty(phone)) {
            throw new PhoneNumberException("Invalidate Phone");
        }

        // keep number
        if (!TextUtils.isEmpty(phone)) {
            //noinspection RegExpRedundantEscape
            phone = phone.replaceAll("[^\\d]", "");
        }
        // Prefixes hold digits only, so replaceFirst treats them literally, and since the number
        // starts with the prefix only the leading copy is replaced: "+251 911 223 344" becomes
        // "911223344".
        for (String prefix : phonePrefixes) {
            if (phone.startsWith(prefix)) {
                // number start, correct it to 9
                phone = phone.replaceFirst(prefix, "9");
                // accurate check
                if (expectLen != null && phone.length() != expectLen) {
                    throw new PhoneNumberException("Invalidate Phone");
                }
                // regular check
                if (phone.length() < 9) {
                    throw new PhoneNumberException("Invalidate Phone");
                }
                // intercept special length, to unified length 9
                if (phone.length() != 9) {
                    phone = phone.substring(0, 9);
                }
                return phone;
            }
        }
        throw new PhoneNumberException("Invalidate Phone");
    }

    /**
     * The incoming phone is cleared by the country prefix, and the phone without the country prefix is returned directly
     */
    public static String trimCountryPrefix(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        // keep number
        //noinspection RegExpRedundantEscape
        phone = phone.replaceAll("[^\\d]", "");

        // check fore 0
        while (phone.startsWith("0")) {
            phone = phone.replaceFirst("0", "");
        }

        // "2510" is tested before "251" so a zero after the country code is dropped too.
        if (phone.startsWith("2510")) {
            phone = phone.replaceFirst("2510", "");
        } else if (phone.startsWith("251")) {
            phone = phone.replaceFirst("251", "");
        }

        return phone;
    }

    public static String truncateToNine(String str) {
        // Like normalizePhone but never throws: numbers with no listed prefix are kept and still
        // cut to 9 digits; null or empty is returned as given.
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        // keep number
        if (!TextUtils.isEmpty(str)) {
            //noinspection RegExpRedundantEscape
            str = str.replaceAll("[^\\d]", "");
        }
        for (String prefix : phonePrefixes) {
            if (str.startsWith(prefix)) {
                // number start, correct it to 9, length is 9
                str = str.replaceFirst(prefix, "9");
                break;
            }
        }
        return str.length() > 9 ? str.substring(0, 9) : str;
    }

    public static boolean isInvalidPhone(String phoneNumber) {
        // True means invalid. Only 9 characters starting with "9" or 10 starting with "09" pass;
        // the other characters are not checked.
        if (TextUtils.isEmpty(phoneNumber)) {
            return true;
        }
        if (phoneNumber.length() == 9 && phoneNumber.startsWith("9")) {
            return false;
        }
        if (phoneNumber.length() == 10 && phoneNumber.startsWith("09")) {
            return false;
        }
        return true;
    }

    public static String removeFirstThreeChars(String str) {
        // Strings shorter than 3 come back unchanged; "251911" becomes "911".
        if (com.blankj.utilcode.util.StringUtils.isEmpty(str) || str.length() < 3) {
            return str;
        }
        return str.substring(3);
    }
}
