package com.huawei.digitalpayment.customer.homev6.pop;

import java.util.List;

/**
 * One group of the transaction type filter: its trade type as groupId, the name shown as its
 * title, whether its grid of types is shown, and the selectable types.
 */
public class TransactionTypeGroup {
    private String groupId;

    private String groupName;

    private boolean show;

    private List<TransactionTypeBean> list;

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

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<TransactionTypeBean> getList() {
        return list;
    }

    public void setList(List<TransactionTypeBean> list) {
        this.list = list;
    }
}
