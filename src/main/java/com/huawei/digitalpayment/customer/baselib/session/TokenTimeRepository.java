package com.huawei.digitalpayment.customer.baselib.session;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.http.BaseRepository;

/**
 * Renews the session once its renewal interval has passed: posts the stored access token (added
 * by the caller as "accessToken") to "v1/autoLogin", which answers a new login.
 */
public class TokenTimeRepository extends BaseRepository<LoginResp, LoginResp> {
    @Override
    public final String getApiPath() {
        return "v1/autoLogin";
    }
}
