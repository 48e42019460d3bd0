/*
 * Supplies BaseRepository with the relative path of the overdraft unsubscribe endpoint. Both the
 * request and the reply are typed as the plain BaseResp.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

/** Deactivates the customer's credit pay (overdraft). */
public class DeactivateCreditRepository extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/unsubscribe";
    }
}
