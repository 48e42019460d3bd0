/*
 * Serializable holder for one question's code, display name and list of answer strings. It has
 * plain getters and setters and checks nothing.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import java.io.Serializable;
import java.util.List;

public class BasicQuestionAnswer implements Serializable {
    /**
     * A list, so one question can carry several answers; null until set.
     */
    private List<String> answer;
    private String questionCode;
    private String questionName;

    public List<String> getAnswer() {
        return this.answer;
    }

    public String getQuestionCode() {
        return this.questionCode;
    }

    public String getQuestionName() {
        return this.questionName;
    }

    public void setAnswer(List<String> list) {
        this.answer = list;
    }

    public void setQuestionCode(String str) {
        this.questionCode = str;
    }

    public void setQuestionName(String str) {
        this.questionName = str;
    }
}
