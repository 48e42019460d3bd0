package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of an ApiService endpoint; its fields come with the part whose job reads it.
 */
public class BankCardsResp extends BaseResp {
}
