/*
 * Repository for the logout endpoint; it sets only the API path and adds no conversion of its own
 * to the BaseModel response.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.BaseModel;
import com.huawei.http.BaseRepository;

/**
 * Class for LogoutRepository.
 *
 */
public class LogoutRepository extends BaseRepository<BaseModel, BaseModel> {
    @Override
    public final String getApiPath() {
        return "v1/logout";
    }
}
