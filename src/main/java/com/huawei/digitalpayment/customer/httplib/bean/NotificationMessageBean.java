package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One notification of v1/queryAppNotificationList: its title, text and time as shown, and the route
 * a tap on it opens (cardExecute). The names besides cardExecute are guesses.
 */
public class NotificationMessageBean {
    private String title;

    private String content;

    private String time;

    private String cardExecute;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getCardExecute() {
        return cardExecute;
    }
}
