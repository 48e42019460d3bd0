/*
 * Returns security-question data: whether the check has been passed, one question's code and name,
 * a list of question entries and one answer validation config. Questions repeats the code-and-name
 * pair for each listed question. ValidateConfig holds a field name, a description and a pattern
 * string. The single-question fields and the list are set separately, and nothing here requires
 * them to agree.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * 安全问题实体.
 */
public class GetSecurityQuestionResp extends BaseResp {
    /**
     * Exposed as the bean property passSecurityQuestion through isPassSecurityQuestion() and
     * setPassSecurityQuestion(); it defaults to false when never set.
     */
    private boolean isPassSecurityQuestion;

    // 问题code
    private String questionCode;

    // 问题名称
    private String questionName;

    private List<Questions> questions;

    /**
     * Unlike the similar config in EncryptProblemList, this one has setters, so it can also be
     * built in code.
     */
    private ValidateConfig answerFieldValidateConfig;

    public ValidateConfig getAnswerFieldValidateConfig() {
        return answerFieldValidateConfig;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestionName() {
        return questionName;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public boolean isPassSecurityQuestion() {
        return isPassSecurityQuestion;
    }

    public void setAnswerFieldValidateConfig(ValidateConfig answerFieldValidateConfig) {
        this.answerFieldValidateConfig = answerFieldValidateConfig;
    }

    public void setPassSecurityQuestion(boolean passSecurityQuestion) {
        isPassSecurityQuestion = passSecurityQuestion;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    /**
     * 问题信息实体.
     */
    public static class Questions implements Serializable {
        private String questionCode;

        private String questionName;

        public String getQuestionCode() {
            return questionCode;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }
    }

    /**
     * 安全问题校验字段实体.
     */
    public static class ValidateConfig implements Serializable {
        private String fieldName;

        // 描述
        private String desc;

        /**
         * Kept as raw text; nothing in this class compiles it or matches answers against it.
         */
        private String pattern;

        public String getDesc() {
            return desc;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getPattern() {
            return pattern;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }
    }
}
