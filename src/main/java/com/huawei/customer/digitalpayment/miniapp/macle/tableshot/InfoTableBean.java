package com.huawei.customer.digitalpayment.miniapp.macle.tableshot;

import java.io.Serializable;
import java.util.List;

/**
 * A titled table of name/value rows (the customer info and the account summary of a shot).
 */
public final class InfoTableBean implements Serializable {
    private String title;
    private List<InfoTableKv> body;

    public String getTitle() {
        return title;
    }

    public List<InfoTableKv> getBody() {
        return body;
    }
}
