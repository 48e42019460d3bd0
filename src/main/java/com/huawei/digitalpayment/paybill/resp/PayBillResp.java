package com.huawei.digitalpayment.paybill.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The biller's answer to a bill query: whether the account has no bill to pay (then the bill
 * details page is not opened), and its total.
 */
public class PayBillResp extends BaseResp {
    private boolean noBill;

    private String totalMoney;

    public boolean isNoBill() {
        return noBill;
    }

    /** The bill's total, which is paid when the customer pays it all. */
    public String getTotalMoney() {
        return totalMoney;
    }
}
