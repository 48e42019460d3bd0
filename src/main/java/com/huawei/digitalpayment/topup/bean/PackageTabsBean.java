package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One package tab of an operator: its name, its icon set (JSON of a {@link TabIconBean}), its
 * place among the tabs (order) and its package groups.
 */
public class PackageTabsBean implements Serializable {
    private String tabName;
    private String tabIcon;
    private Integer order;
    private List<DataPackGroupsBean> packageGroups;

    public String getTabName() {
        return tabName;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public Integer getOrder() {
        return order;
    }

    public List<DataPackGroupsBean> getPackageGroups() {
        return packageGroups;
    }
}
