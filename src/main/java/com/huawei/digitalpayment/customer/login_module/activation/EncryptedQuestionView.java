/*
 * A frame container holding one security question row. After construction, code outside this class
 * assigns the question field, the answer input, the full question list and the owning activity.
 * The error setters skip silently when the matching view is not yet assigned. The getters read the
 * views directly, so those fields must be set first.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

import java.util.List;

/**
 * set encrypt problem view
 */
public class EncryptedQuestionView extends FrameLayout {
    /**
     * default value
     */
    public static final int DEFAULT_VALUE = 0;

    public NormalTextLayout questionNameLayout;

    public CommonInputView answerInputView;

    public EncryptProblemList.EncryptProblemInfo questionInfo;

    /**
     * problem list
     */
    public List<EncryptProblemList.EncryptProblemInfo> problemInfoList;

    public FragmentActivity activity;

    /**
     * @param problemInfoList 设置问题
     */
    public void setProblemInfoList(List<EncryptProblemList.EncryptProblemInfo> problemInfoList) {
        this.problemInfoList = problemInfoList;
    }

    public EncryptedQuestionView(Context context) {
        // Inflates nothing itself. The caller inflates the row layout into this view and then
        // fills in the view fields.
        super(context);
    }

    /**
     * setErrorText
     *
     * @param errorText String
     */
    public void setErrorText(String errorText) {
        if (answerInputView != null) {
            // A null errorText clears the shown error, as the question watcher does on every text
            // change.
            answerInputView.setError(errorText);
        }
    }

    /**
     * setQuestionErrorText
     *
     * @param errorText String
     */
    public void setQuestionErrorText(String errorText) {
        if (questionNameLayout != null) {
            questionNameLayout.setError(errorText);
        }
    }

    /**
     * getQuestionAnswer
     *
     * @return String
     */
    public String getQuestionAnswer() {
        // Unlike the error setters, this has no null guard, so answerInputView must already be
        // assigned.
        return answerInputView.getText();
    }

    /**
     * getQuestionName
     *
     * @return String
     */
    public String getQuestionName() {
        return questionNameLayout.getText();
    }

    /**
     * getQuestionInfo
     *
     * @return QuestionInfo
     */
    public EncryptProblemList.EncryptProblemInfo getQuestionInfo() {
        return questionInfo;
    }

    /**
     * getQuestionNameTv
     *
     * @return TextView
     */
    public TextView getQuestionNameTv() {
        // Returns the edit text inside the question layout. SetEncryptedProblemActivity attaches
        // its watcher to it, so picking a question re-checks the form.
        return questionNameLayout.inputContainer.editText;
    }

    /**
     * getQuestionAnswerEt
     *
     * @return EditText
     */
    public EditText getQuestionAnswerEt() {
        return answerInputView.getEditText();
    }
}
