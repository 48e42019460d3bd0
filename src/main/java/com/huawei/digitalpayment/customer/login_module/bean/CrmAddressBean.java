/*
 * Plain holder for an ID and a REMARK string, with a getter and a setter for each.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

public class CrmAddressBean {
    public String ID;
    public String REMARK;

    public String getID() {
        return ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
