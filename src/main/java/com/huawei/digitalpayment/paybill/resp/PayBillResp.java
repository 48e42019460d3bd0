package com.huawei.digitalpayment.paybill.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The biller's answer to a bill query: whether the account has no bill to pay (then the bill
 * details page is not opened).
 */
public class PayBillResp extends BaseResp {
    private boolean noBill;

    public boolean isNoBill() {
        return noBill;
    }
}
