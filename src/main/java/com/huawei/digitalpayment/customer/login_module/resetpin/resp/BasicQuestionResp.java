/*
 * Response listing base questions plus a currency, with a lookup from question code to display
 * name. Each BaseQuestionInfo carries a code, name, number and score. The string constants are
 * fixed code values that callers can pass to getSpecialText.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import com.blankj.utilcode.util.CollectionUtils;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

public class BasicQuestionResp extends BaseResp {
    public static final String BALANCE = "Balance";
    public static final String BIRTHDAY = "Birthday";
    public static final String LAST_NAME = "LastName";
    public static final String REWARD_BALANCE = "RewardBalance";
    public static final String TRANSACTION_INFO = "TransactionInfo";
    private List<BaseQuestionInfo> baseQuestions;
    private String currency;

    public static class BaseQuestionInfo implements Serializable {
        private List<String> answer;
        private String questionCode;
        private String questionName;
        private int questionNumber;
        private int questionScore;

        public String getQuestionCode() {
            return this.questionCode;
        }

        public String getQuestionName() {
            return this.questionName;
        }

        public int getQuestionNumber() {
            return this.questionNumber;
        }

        public int getQuestionScore() {
            return this.questionScore;
        }

        public void setQuestionCode(String str) {
            this.questionCode = str;
        }

        public void setQuestionName(String str) {
            this.questionName = str;
        }

        public void setQuestionNumber(int i) {
            this.questionNumber = i;
        }

        public void setQuestionScore(int i) {
            this.questionScore = i;
        }
    }

    public List<BaseQuestionInfo> getBaseQuestions() {
        return this.baseQuestions;
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Scans the list in order and returns the name of the first question whose code equals str. It
     * returns "" when the list is null or empty or when nothing matches. Because TextUtils.equals
     * treats two nulls as equal, a null str matches a question with a null code. For example, with
     * codes ["Birthday", "Balance"] and str "Balance", it returns the second entry's name.
     */
    public String getSpecialText(String str) {
        if (CollectionUtils.isEmpty(this.baseQuestions)) {
            return "";
        }
        for (BaseQuestionInfo next : this.baseQuestions) {
            if (TextUtils.equals(next.getQuestionCode(), str)) {
                return next.getQuestionName();
            }
        }
        return "";
    }

    public void setBaseQuestions(List<BaseQuestionInfo> list) {
        this.baseQuestions = list;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }
}
