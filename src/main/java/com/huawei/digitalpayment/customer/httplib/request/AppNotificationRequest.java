package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Request body of v1/queryAppNotificationList: the type of notifications asked for (pushType, as the
 * notification route's extra names it; none for all).
 */
public class AppNotificationRequest {
    private String pushType;

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
