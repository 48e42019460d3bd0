package com.huawei.ethiopia.finance.market;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;

import java.util.Comparator;

/**
 * 时间比较器，降序排列
 */
public final class TimestampComparator implements Comparator {
    /**
     * Throws ClassCastException for anything other than FinanceMarketBankItem.
     */
    @Override
    public int compare(Object o1, Object o2) {
        FinanceMarketBankConfig.FinanceMarketBankItem item1 = (FinanceMarketBankConfig.FinanceMarketBankItem) o1;
        FinanceMarketBankConfig.FinanceMarketBankItem item2 = (FinanceMarketBankConfig.FinanceMarketBankItem) o2;
        // Later timestamp first; differences outside int range are truncated by the cast and can
        // take the wrong sign.
        return (int) (item2.getTimestamp() - item1.getTimestamp());
    }
}
