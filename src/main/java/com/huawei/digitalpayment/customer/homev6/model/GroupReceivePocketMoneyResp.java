package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The reply of group/v1/pocketMoney/queryCustomerGroupReceivePMCount: how many group pocket-money
 * packets wait for the customer. {@code fragmentFlag} is the home page that must refresh for it
 * (-1: none); the home view model sets it.
 */
public class GroupReceivePocketMoneyResp extends BaseResp {

    private int count;

    private int fragmentFlag = -1;

    public int getCount() {
        return count;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }

    public void setFragmentFlag(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }
}
