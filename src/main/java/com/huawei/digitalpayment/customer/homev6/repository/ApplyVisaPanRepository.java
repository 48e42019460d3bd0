/*
 * Repository for the applyVisaPAN endpoint; it sets only the API path, and one response type
 * serves as both the raw and the converted result.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.http.BaseRepository;

/**
 * Class for Apply for VisaPan.
 *
 */
public class ApplyVisaPanRepository extends BaseRepository<ApplyVisaPanResp, ApplyVisaPanResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/applyVisaPAN";
    }
}
