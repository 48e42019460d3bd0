/*
 * One page of records from the gateway; records may be null, and RecordActivity then treats the
 * page as empty.
 */
package com.huawei.module_history;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;

import java.util.List;

/** One page of the transaction history. */
public class RecordListResp extends BaseResp {
    private List<TransRecordBean> records;

    public List<TransRecordBean> getRecords() {
        return records;
    }
}
