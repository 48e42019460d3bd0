package com.huawei.module_checkout.requestmoney.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The gateway's answer to a money request that was sent.
 */
public class CreateRequestMoneyResp extends BaseResp {
}
