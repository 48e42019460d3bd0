package com.huawei.digitalpayment.customer.httplib.bean;

import com.huawei.common.widget.banner.CycleViewPager;

import java.io.Serializable;

/**
 * One banner of the home and finance pages: its image, the time it is shown from and until, its
 * order, how many seconds it stays, its report tag, and execute, the route a tap opens (empty opens
 * nothing).
 */
public class HomeBannerBean implements CycleViewPager.BannerItem, Serializable {
    private String execute;

    private String imgUrl;

    private String startTime;

    private String endTime;

    private String order;

    private String reportTag;

    private int showSeconds;

    public String getExecute() {
        return execute;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getBannerUrl() {
        return imgUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrder() {
        return order;
    }

    public String getReportTag() {
        return reportTag;
    }

    public int getShowSeconds() {
        return showSeconds;
    }
}
