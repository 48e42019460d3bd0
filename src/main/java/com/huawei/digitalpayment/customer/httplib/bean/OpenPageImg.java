package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

/**
 * The start-page image that the splash shows (stored as JSON under "open_page_img"): its picture,
 * how many seconds it shows, when it expires (epoch milliseconds) and the route a tap opens.
 */
public class OpenPageImg implements Serializable {

    private String imgUrl;

    private String imgUrlXXH;

    private int showSeconds;

    private long expireTime;

    private String execute;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlXXH() {
        return imgUrlXXH;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getExecute() {
        return execute;
    }
}
