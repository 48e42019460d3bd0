package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.Map;

/**
 * Reply of v1/queryDataDict: for each dictionary asked for by name, its entries (code to name).
 */
public class DataDictResp extends BaseResp {
    private Map<String, Map<String, String>> dictMap;

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }
}
