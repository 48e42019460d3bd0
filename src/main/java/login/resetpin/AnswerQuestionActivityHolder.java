/*
 * Wraps a single AnswerOtherQuestionActivity reference in a final field so it can be passed around
 * as one object; it has no behaviour of its own.
 */
package login.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;

/**
 * 持有AnswerOtherQuestionActivity的引用
 *
 */
public final class AnswerQuestionActivityHolder {
    public final AnswerOtherQuestionActivity activity;

    public AnswerQuestionActivityHolder(AnswerOtherQuestionActivity activity) {
        this.activity = activity;
    }
}
