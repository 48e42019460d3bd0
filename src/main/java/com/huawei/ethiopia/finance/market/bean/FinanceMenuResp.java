/*
 * Response wrapper whose financeMarketMenuList holds the menu entries; it is null until set and is
 * returned as the same list instance.
 */
package com.huawei.ethiopia.finance.market.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

public class FinanceMenuResp extends BaseResp {
    private List<FinanceMenuItemInfo> financeMarketMenuList;

    public List<FinanceMenuItemInfo> getFinanceMarketMenuList() {
        return financeMarketMenuList;
    }

    public void setFinanceMarketMenuList(List<FinanceMenuItemInfo> financeMarketMenuList) {
        this.financeMarketMenuList = financeMarketMenuList;
    }
}
