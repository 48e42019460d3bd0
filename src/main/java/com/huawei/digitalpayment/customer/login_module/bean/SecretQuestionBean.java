/*
 * Pairs a security question code with the user's answer and is Serializable. It declares no
 * serialVersionUID, so the JVM computes one from the class shape, and changing the class changes
 * that value.
 */
package com.huawei.digitalpayment.customer.login_module.bean;

import java.io.Serializable;

public class SecretQuestionBean implements Serializable {
    private String answer;
    private String questionCode;

    /**
     * The constructor takes the question code first and the answer second, the reverse of the
     * field declaration order.
     */
    public SecretQuestionBean(String questionCode, String answer) {
        this.questionCode = questionCode;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }
}
