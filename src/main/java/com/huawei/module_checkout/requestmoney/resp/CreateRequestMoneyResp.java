package com.huawei.module_checkout.requestmoney.resp;

/**
 * The gateway's answer to a money request that was sent: the request as its chat message carries
 * it.
 */
public class CreateRequestMoneyResp extends RequestMoneyResp {
}
