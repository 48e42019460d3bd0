/*
 * Repository bound to the security-question endpoint, using GetSecurityQuestionResp for both of
 * its type parameters.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.http.BaseRepository;

public class PathwaysRepository extends BaseRepository<GetSecurityQuestionResp, GetSecurityQuestionResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getSecurityQuestion";
    }
}
