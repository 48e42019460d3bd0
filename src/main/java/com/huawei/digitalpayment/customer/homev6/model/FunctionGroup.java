/*
 * Carries one group of functions as read from the configuration: its id, name, icon and marker, a
 * menuType that other code tests, the functions it lists, a show flag, an order, and a start/stop
 * window in both local and UTC form. Through TimedItem, and so HomeOrderItem, a group exposes its
 * order and time strings the same way a single HomeFunction does, so groups and functions can be
 * ordered and filtered alike. Every member is a plain getter or setter with no checks or defaults.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of home functions (a tab section or a banner group).
 */
public class FunctionGroup implements Serializable, TimedItem {

    private String groupId;

    private String groupName;

    private String groupIcon;

    private String marker;

    /**
     * HomeViewModel compares this with "favoriteFunctions" (it swaps in that group's list for the
     * saved favourites) and with "banner" (it leaves those functions out of offeredFunctions).
     */
    private String menuType;

    /**
     * Null unless set; HomeViewModel.offeredFunctions skips a group whose list is null.
     */
    private List<HomeFunction> list;

    private boolean show;

    /**
     * Kept as a String because HomeOrderItem.getOrder returns one.
     */
    private String order;

    private String startTime;

    private String stopTime;

    /**
     * The UTC pair is kept beside the local pair; which pair is used is up to the code that reads
     * TimedItem.
     */
    private String startTimeUTC;

    private String stopTimeUTC;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public List<HomeFunction> getList() {
        // Returns the stored list itself, so changes made through it change this group.
        return list;
    }

    public void setList(List<HomeFunction> list) {
        // Stores the caller's list object as given, not a copy.
        this.list = list;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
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
}
