/*
 * Describes one function entry from the configuration and fills several roles. As a TimedItem it
 * exposes its order and start/stop window. As a CycleViewPager.BannerItem it gives a banner its
 * image through getBannerUrl. As a Serializable it can be passed where that type is required. A
 * page entry may be sparse, and fillEmptyWithOther copies each missing text from the full
 * definition so later code sees complete values. childMenus nests further functions of the same
 * type, while params and reportParams carry extra arguments.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One function (entry) of the home screen: its route ({@code execute}), label, icon, marker and
 * report tag, as the basic config's functionConfig defines it.
 */
public class HomeFunction implements Serializable, TimedItem, CycleViewPager.BannerItem {

    /**
     * HomeViewModel.offeredFunctions removes duplicates by this id and keeps the first function
     * met for each one.
     */
    private String funcId;

    private String funcName;

    private String icon;

    private String iconSelected;

    private String execute;

    private String marker;

    private String reportTag;

    /**
     * Unlike the texts, this is filled from the definition only when null; an empty list counts as
     * set.
     */
    private List<String> reportParams;

    /**
     * fillEmptyWithOther never copies this map from the definition, so only the entry's own params
     * apply.
     */
    private Map<String, String> params;

    /**
     * Not filled from the definition either; an entry keeps exactly the children it was given.
     */
    private List<HomeFunction> childMenus;

    private String imageUrl;

    private String delayTime;

    private String order;

    private String startTime;

    private String stopTime;

    private String startTimeUTC;

    private String stopTimeUTC;

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public List<String> getReportParams() {
        return reportParams;
    }

    public void setReportParams(List<String> reportParams) {
        this.reportParams = reportParams;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public List<HomeFunction> getChildMenus() {
        return childMenus;
    }

    public void setChildMenus(List<HomeFunction> childMenus) {
        this.childMenus = childMenus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        // getBannerUrl reads the same field, so this setter also changes the banner's image.
        this.imageUrl = imageUrl;
    }

    /** A function shown in a banner shows its image. */
    @Override
    public String getBannerUrl() {
        return imageUrl;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public String getStopTimeUTC() {
        return stopTimeUTC;
    }

    public void setStopTimeUTC(String stopTimeUTC) {
        this.stopTimeUTC = stopTimeUTC;
    }

    /** Fills each empty text of this function from {@code other} (the function's definition). */
    public void fillEmptyWithOther(HomeFunction other) {
        // TextUtils.isEmpty treats null and "" alike, so a blank text counts as missing. For
        // example, an entry with funcName "" and icon "a.png", filled from a definition with
        // funcName "Send" and icon "b.png", ends with "Send" and "a.png". funcId, params and
        // childMenus are never taken from other. other is read only for a missing field, so a null
        // other throws NullPointerException as soon as one field is missing.
        if (TextUtils.isEmpty(funcName)) {
            funcName = other.funcName;
        }
        if (TextUtils.isEmpty(icon)) {
            icon = other.icon;
        }
        if (TextUtils.isEmpty(iconSelected)) {
            iconSelected = other.iconSelected;
        }
        if (TextUtils.isEmpty(execute)) {
            execute = other.execute;
        }
        if (TextUtils.isEmpty(marker)) {
            marker = other.marker;
        }
        if (TextUtils.isEmpty(reportTag)) {
            reportTag = other.reportTag;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = other.imageUrl;
        }
        if (TextUtils.isEmpty(delayTime)) {
            delayTime = other.delayTime;
        }
        // Order and all four time strings are filled the same way, so the definition's position
        // and schedule apply unless the entry sets its own.
        if (TextUtils.isEmpty(order)) {
            order = other.order;
        }
        if (TextUtils.isEmpty(startTime)) {
            startTime = other.startTime;
        }
        if (TextUtils.isEmpty(stopTime)) {
            stopTime = other.stopTime;
        }
        if (TextUtils.isEmpty(startTimeUTC)) {
            startTimeUTC = other.startTimeUTC;
        }
        if (TextUtils.isEmpty(stopTimeUTC)) {
            stopTimeUTC = other.stopTimeUTC;
        }
        // The definition's list object itself is stored, so both functions then share one list.
        if (reportParams == null) {
            reportParams = other.reportParams;
        }
    }
}
