package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The customer's overdraft (credit pay) contracts. */
public class CreditPayContractsListResp extends BaseResp {
}
