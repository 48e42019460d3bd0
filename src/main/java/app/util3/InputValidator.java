/*
 * Validates phone numbers, short codes, amounts and customer names against regular expressions.
 * For every field but amount, a pattern from the shared parameter-limit config, when present and
 * non-empty, replaces the built-in default, and the pattern is compiled on each call. Matching
 * uses matches(), so the whole input must fit the pattern.
 */
package app.util3;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;

import java.util.regex.Pattern;

public final class InputValidator {

    /**
     * 10位或9位
     *
     */
    public static boolean isValidPhoneNumber(String phoneNo) {
        ParameterLimitBean bean = BasicConfig.getInstance().getParameterLimit();
        Pattern pattern;
        if (bean != null && !TextUtils.isEmpty(bean.getPhoneNumber())) {
            pattern = Pattern.compile(bean.getPhoneNumber());

        } else {
            // Default: nine or ten digits and nothing else.
            pattern = Pattern.compile("^([0-9]{9,10})$");
        }
        return pattern.matcher(phoneNo).matches();
    }

    /**
     * 4-12位数字
     *
     * @param accountNo 短号 4-12
     */
    public static boolean isValidShortCode(String accountNo) {
        ParameterLimitBean bean = BasicConfig.getInstance().getParameterLimit();

        Pattern pattern;
        if (bean != null && !TextUtils.isEmpty(bean.getShortCode())) {
            pattern = Pattern.compile(bean.getShortCode());

        } else {
            // Default: four to twelve digits.
            pattern = Pattern.compile("^([0-9]{4,12})$");
        }
        return pattern.matcher(accountNo).matches();
    }

    /**
     * 金额位数限制
     */
    public static boolean isValidAmount(String amount) {
        try {
            float amountTemp = Float.parseFloat(amount);
            // A value that parses to zero, such as "0" or "0.00", fails here even though the
            // pattern below accepts "0"; null or non-numeric input fails in the catch.
            if (amountTemp == 0) {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }

        // Up to fifteen integer digits with no leading zero, or a zero integer part, plus up to
        // two decimals: "0.05" and "12.5" pass, "01" and "1.234" fail.
        String amountPattern = "^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$";
        return Pattern.compile(amountPattern).matcher(amount).matches();
    }

    public static boolean isValidCustomerName(String customerName) {
        ParameterLimitBean bean = BasicConfig.getInstance().getParameterLimit();
        Pattern pattern;
        if (bean != null && !TextUtils.isEmpty(bean.getCustomerName())) {
            pattern = Pattern.compile(bean.getCustomerName());
        } else {
            // Default: two to 128 ASCII letters or digits; spaces fail.
            pattern = Pattern.compile("^([0-9A-Za-z]{2,128})$");
        }
        return pattern.matcher(customerName).matches();
    }
}
