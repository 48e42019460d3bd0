package com.huawei.digitalpayment.customer.httplib.request;

import java.util.List;

/**
 * Request body of v1/queryDataDict: the names of the dictionaries wanted.
 */
public class DataDictRequest {
    private List<String> dictName;

    public void setDictName(List<String> dictName) {
        this.dictName = dictName;
    }
}
