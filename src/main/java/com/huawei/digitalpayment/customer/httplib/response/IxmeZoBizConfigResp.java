package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * The pocket-money settings of the basic config (type "ixmeZoBizConfig"): whether the count of
 * group packets waiting for the customer is asked for at login.
 */
public class IxmeZoBizConfigResp implements Serializable {

    private boolean queryReceiveNumEnable;

    public boolean isQueryReceiveNumEnable() {
        return queryReceiveNumEnable;
    }
}
