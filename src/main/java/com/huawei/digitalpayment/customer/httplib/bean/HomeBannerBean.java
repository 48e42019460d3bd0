package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One banner of the home and finance pages: execute is the route a tap opens (empty opens
 * nothing).
 */
public class HomeBannerBean {
    private String execute;

    public String getExecute() {
        return execute;
    }
}
