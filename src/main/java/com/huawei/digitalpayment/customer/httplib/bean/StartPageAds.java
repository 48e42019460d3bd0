package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The start-page ad of the login reply ({@code startPageConfig}); after login it is posted to the
 * home page as the ad dialog's parameters, field for field.
 */
public class StartPageAds implements Serializable {

    private String id;

    private String imgUrl;

    private String execute;

    private List<String> reportParams;

    private long showInterval;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getExecute() {
        return execute;
    }

    public List<String> getReportParams() {
        return reportParams;
    }

    public long getShowInterval() {
        return showInterval;
    }
}
