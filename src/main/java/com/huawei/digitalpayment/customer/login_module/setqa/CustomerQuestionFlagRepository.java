/*
 * Requests the customer's question flag and sends, as initiatorMsisdn, the phone number stored
 * under "recent_login_phone_number".
 */
package com.huawei.digitalpayment.customer.login_module.setqa;

import app.util3.PreferenceStore;

import com.huawei.http.BaseRepository;

public class CustomerQuestionFlagRepository extends BaseRepository<QuestionFlagResp, QuestionFlagResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCustomerQuestionFlag";
    }

    /**
     * The number is read once, at construction, so a later login number needs a new instance.
     */
    public CustomerQuestionFlagRepository() {
        addParams("initiatorMsisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
    }
}
