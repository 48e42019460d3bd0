package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * The reply to sending pocket money in a chat.
 */
public class SendIxmeZoResp implements Serializable {
}
