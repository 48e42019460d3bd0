package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;

import java.util.List;

/**
 * Reply of v1/queryAppNotificationList: the customer's notifications, newest first (the list's name
 * is a guess).
 */
public class AppNotificationResp extends BaseResp {
    private List<NotificationMessageBean> notificationList;

    public List<NotificationMessageBean> getNotificationList() {
        return notificationList;
    }
}
