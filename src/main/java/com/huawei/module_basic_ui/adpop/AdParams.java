package com.huawei.module_basic_ui.adpop;

import java.io.Serializable;
import java.util.List;

/**
 * The home-page ad that the login reply's start-page configuration carries (read from its JSON):
 * its id, its picture, the route a tap opens ({@code execute}), the report columns of that tap, and
 * the seconds before another ad may show.
 */
public class AdParams implements Serializable {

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
