/*
 * Response carrying the single hasFillQuestion flag, which is false unless set.
 */
package com.huawei.digitalpayment.customer.login_module.setqa;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class QuestionFlagResp extends BaseResp {
    private boolean hasFillQuestion;

    public boolean isHasFillQuestion() {
        return this.hasFillQuestion;
    }

    public void setHasFillQuestion(boolean hasFillQuestion) {
        this.hasFillQuestion = hasFillQuestion;
    }
}
