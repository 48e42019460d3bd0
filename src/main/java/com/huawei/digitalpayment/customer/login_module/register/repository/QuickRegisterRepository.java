/*
 * Repository bound to the national OTP endpoint, typed on QuickRegisterResp for both arguments;
 * the view model fills parameters and sends it.
 */
package com.huawei.digitalpayment.customer.login_module.register.repository;

import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.http.BaseRepository;

public class QuickRegisterRepository extends BaseRepository<QuickRegisterResp, QuickRegisterResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getNationalOtp";
    }
}
