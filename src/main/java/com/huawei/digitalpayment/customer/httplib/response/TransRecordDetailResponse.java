package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * Reply of v1/queryTransDetails: one transaction of the history as rows of label and value.
 */
public class TransRecordDetailResponse extends BaseResp {
    private List<TransferResp.DisplayItemBean> displayItems;

    public List<TransferResp.DisplayItemBean> getDisplayItems() {
        return displayItems;
    }
}
