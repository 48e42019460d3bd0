/*
 * Holds one finance market menu entry as part of a response: names, icon, fund id, an execute
 * value, a sort order and an optional list of loan category sub-entries. It only stores and
 * returns fields, with Java defaults when they are unset.
 */
package com.huawei.ethiopia.finance.market.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.ArrayList;

public class FinanceMenuItemInfo extends BaseResp {
    private String execute;

    private String funcName;

    private String funcNameI18n;

    private String fundId;

    private String icon;

    /**
     * Defaults to 0 when unset; no sorting is done in this class.
     */
    private int order;

    /**
     * Sub-entries are null when absent. The getter returns this same list, so a caller that edits
     * it changes this entry.
     */
    private ArrayList<LoanCategoryMenuInfo> childMenus;

    public ArrayList<LoanCategoryMenuInfo> getChildMenus() {
        return childMenus;
    }

    public String getExecute() {
        return execute;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getFuncNameI18n() {
        return funcNameI18n;
    }

    public String getFundId() {
        return fundId;
    }

    public String getIcon() {
        return icon;
    }

    public int getOrder() {
        return order;
    }

    public void setChildMenus(ArrayList<LoanCategoryMenuInfo> childMenus) {
        this.childMenus = childMenus;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFuncNameI18n(String funcNameI18n) {
        this.funcNameI18n = funcNameI18n;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
