/*
 * Finds which top-up operator a phone number belongs to. It takes the three characters at indexes
 * 2 to 4 and checks whether an operator's number segment contains them. findOperator scans a
 * TopUpBean's operator list and returns the first match, while matchesOperator tests one given
 * operator. Numbers shorter than five characters never match.
 */
package topup.tabs;

import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 运营商匹配工具类
 */
public final class OperatorMatcher {

    public static final Pattern NON_DIGIT = Pattern.compile("[^0-9]");

    public static TopUpBean.OperatorsBean findOperator(String phoneNumber, TopUpBean topUpBean) {
        if (phoneNumber.length() < 5) {
            return null;
        }

        // step1 获取当前列表运营商
        if (topUpBean == null) {
            return null;
        }
        List<TopUpBean.OperatorsBean> operators = topUpBean.getOperators();
        if (operators == null || operators.size() == 0) {
            return null;
        }
        // step2 号码匹配运营商
        String segment = phoneNumber.substring(2, 5);
        for (TopUpBean.OperatorsBean operator : operators) {
            if (operator.getNumberSegment() == null) {
                continue;
            }
            if (operator.getNumberSegment().contains(segment)) {
                return operator;
            }
        }

        return null;
    }

    public static boolean matchesOperator(String phoneNumber, TopUpBean.OperatorsBean operator) {
        if (phoneNumber.length() < 5) {
            return false;
        }
        if (operator == null) {
            return false;
        }
        // 号码匹配运营商
        String segment = phoneNumber.substring(2, 5);
        if (operator.getNumberSegment() == null) {
            return false;
        }
        if (operator.getNumberSegment().contains(segment)) {
            return true;
        }

        return false;
    }
}
