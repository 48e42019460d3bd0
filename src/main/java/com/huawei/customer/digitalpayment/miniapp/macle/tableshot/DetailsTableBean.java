package com.huawei.customer.digitalpayment.miniapp.macle.tableshot;

import java.io.Serializable;
import java.util.List;

/**
 * The transaction details of a shot: a title, the column headings and the rows of up to nine
 * columns.
 */
public final class DetailsTableBean implements Serializable {
    private String title;
    private List<String> head;
    private List<DetailTableKv> body;

    public String getTitle() {
        return title;
    }

    public List<String> getHead() {
        return head;
    }

    public List<DetailTableKv> getBody() {
        return body;
    }
}
