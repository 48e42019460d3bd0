package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The gateway's reply to an advanced repayment. */
public class AdvancedRepayResp extends BaseResp {
}
