/*
 * Repository for the base-question verification endpoint; it supplies only the API path and reads
 * the reply as a plain BaseResp.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

public class VerifyQuestionRepository extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/verifyBaseQuestion";
    }

    public VerifyQuestionRepository() {
        super();
        throw null;
    }

    /**
     * The int argument is ignored, and only the implicit super call runs.
     */
    public VerifyQuestionRepository(int i) {}
}
