package com.huawei.module_checkout.requestmoney.resp;

import java.io.Serializable;

/**
 * A money request as a request-money chat message carries it.
 */
public class RequestMoneyResp implements Serializable {
}
