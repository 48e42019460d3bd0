package com.huawei.digitalpayment.customer.bean.user;

/**
 * A row of a SimpleSelectDialog: the text it shows.
 */
public class SimpleSelectItem {
    private final String title;

    public SimpleSelectItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
