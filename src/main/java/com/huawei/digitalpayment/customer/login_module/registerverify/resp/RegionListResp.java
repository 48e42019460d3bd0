/*
 * Wraps the list of region entries from one dictionary query; Gson leaves the list null when the
 * reply has no such field.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

public class RegionListResp extends BaseResp {
    private List<RegionItemResp> dataDictItems;

    public List<RegionItemResp> getDataDictItems() {
        return dataDictItems;
    }

    public void setDataDictItems(List<RegionItemResp> dataDictItems) {
        this.dataDictItems = dataDictItems;
    }
}
