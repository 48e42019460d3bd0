package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * One group of data packages under a package tab: its id, name, the tab it belongs to, its place
 * in the list (order) and its packages.
 */
public class DataPackGroupsBean implements Serializable {
    private String groupId;
    private String groupName;
    private String tabId;
    private Integer order;
    private List<DataPackItemBean> dataPackList;

    /**
     * Whether the search keyword matches this group: its name or one of its packages'
     * descriptions contains it, ignoring case.
     */
    public boolean contain(String keyword) {
        String key = keyword.toLowerCase(Locale.ROOT);
        if (groupName != null && groupName.toLowerCase(Locale.ROOT).contains(key)) {
            return true;
        }
        if (dataPackList != null) {
            for (DataPackItemBean item : dataPackList) {
                if (item.getItemDesc() != null && item.getItemDesc().toLowerCase(Locale.ROOT).contains(key)) {
                    return true;
                }
            }
        }
        return false;
    }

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

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public List<DataPackItemBean> getDataPackList() {
        return dataPackList;
    }

    public void setDataPackList(List<DataPackItemBean> dataPackList) {
        this.dataPackList = dataPackList;
    }
}
