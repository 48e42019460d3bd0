/*
 * Carries a list of questions, a question count and one validation config for answer fields, on
 * top of the shared response base. The count is a separate field, and nothing here ties it to the
 * list size. Each question item has an input type, an order number, a code and a name.
 * AnswerFieldValidateConfig pairs a field name with a pattern string and a description.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

public class EncryptProblemList extends BaseResp {
    private AnswerFieldValidateConfig answerFieldValidateConfig;
    private List<EncryptProblemInfo> questionItemList;
    /**
     * Held independently of questionItemList, so it can differ from the list size unless the
     * sender keeps the two equal.
     */
    private int questionCount;

    public AnswerFieldValidateConfig getAnswerFieldValidateConfig() {
        return answerFieldValidateConfig;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<EncryptProblemInfo> getQuestionItemList() {
        return questionItemList;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionItemList(List<EncryptProblemInfo> questionItemList) {
        this.questionItemList = questionItemList;
    }

    /**
     * Has neither setters nor a constructor that takes values, so its private fields can only be
     * filled through reflection, for example by a deserializer.
     */
    public static class AnswerFieldValidateConfig implements Serializable {
        private String desc;
        private String fieldName;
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
    }

    public static class EncryptProblemInfo {
        private String inputType;
        /**
         * Plain int, so an unset value reads as 0.
         */
        private int order;
        private String questionCode;
        private String questionName;

        public String getInputType() {
            return inputType;
        }

        public int getOrder() {
            return order;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }
    }
}
