/*
 * One selectable transaction type option. type is the value written into the filter, typeName is
 * the label shown, and isCheck marks it as selected. The fields are package-private, so the child
 * adapter and the popup read isCheck directly.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import java.io.Serializable;

public class TransactionTypeBean implements Serializable {
    String type;

    String typeName;

    public String getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    boolean isCheck;

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public TransactionTypeBean() {}

    public TransactionTypeBean(final String type, final String typeName) {
        this.type = type;
        this.typeName = typeName;
    }
}
