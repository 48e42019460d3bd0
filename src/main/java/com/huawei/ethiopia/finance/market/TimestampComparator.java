package com.huawei.ethiopia.finance.market;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;

import java.util.Comparator;

/**
 * 时间比较器，降序排列
 * Orders bank items newest first. Long.compare avoids the overflow that subtracting timestamps
 * could cause.
 */
public final class TimestampComparator implements Comparator {
    /**
     * Throws ClassCastException for anything other than FinanceMarketBankItem.
     */
    @Override
    public int compare(Object o1, Object o2) {
        FinanceMarketBankConfig.FinanceMarketBankItem item1 = (FinanceMarketBankConfig.FinanceMarketBankItem) o1;
        FinanceMarketBankConfig.FinanceMarketBankItem item2 = (FinanceMarketBankConfig.FinanceMarketBankItem) o2;
        // 降序
        return Long.compare(item2.getTimestamp(), item1.getTimestamp());
    }
}
