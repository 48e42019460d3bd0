/*
 * Repository bound to the base-question endpoint, using BasicQuestionResp for both of its type
 * parameters.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.http.BaseRepository;

public class AnswerOtherQuestionRepository extends BaseRepository<BasicQuestionResp, BasicQuestionResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getBaseQuestion";
    }
}
