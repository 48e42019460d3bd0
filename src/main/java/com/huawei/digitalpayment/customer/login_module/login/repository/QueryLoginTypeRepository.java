/*
 * Request repository for the v1/queryLoginType endpoint returning LoginResp; callers add every
 * parameter.
 */
package com.huawei.digitalpayment.customer.login_module.login.repository;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.http.BaseRepository;

public class QueryLoginTypeRepository extends BaseRepository<LoginResp, LoginResp> {
    @Override
    public final String getApiPath() {
        return "v1/queryLoginType";
    }
}
