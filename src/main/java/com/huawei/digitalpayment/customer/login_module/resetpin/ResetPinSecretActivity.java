/*
 * Runs the security-question step of resetting a PIN. initData reads the phone number, reset token
 * and question response from the intent, hands the number and token to the presenter, and flattens
 * the questions into parallel name and code arrays together with the answer validation pattern and
 * its description. The presenter reports back through the view callbacks: onMessage and onFailure
 * toggle the confirm button's spinner, showVerifyError marks the answer field, showTooManyAttempts
 * opens the invalid screen, and onVerifyPassed opens ResetPinCommitActivity with request code 1.
 * Any RESULT_OK that comes back is passed to this screen's caller, and this screen then finishes.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import logging.Logger;

import app.jsbridge.Presenter;

import app.bank.callback.ActionClickListener2;

import actions.CallHelpClickListener;

import handlers.ActionClickListener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinSecretBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

import java.util.Objects;

import login.resetpin.ResetPinSecretInputWatcher;
import login.resetpin.SecurityQuestionVerifyPresenter;
import login.resetpin.SecurityQuestionView;

@Route(path = "/loginModule/verifyEncryptedProblem")
public class ResetPinSecretActivity extends BaseMvpActivity implements SecurityQuestionView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays at -1 until something assigns an index into the question arrays.
     */
    public int selectedIndex = -1;
    public String initiatorMsisdn;
    /**
     * questionNames and questionCodes line up by index: element i of each belongs to the same
     * question. Both stay null when the response has no questions.
     */
    public String[] questionNames;
    public String[] questionCodes;
    /**
     * Set to "" rather than null when the response has no validation config.
     */
    public String answerPattern;
    public String answerDesc;
    public String answer = "";
    public ActivityResetPinSecretBinding binding;

    @Override
    public final ViewBinding inflateBinding() {
        // Twelve views are checked in order, but only four are kept: the binding's secretLayout is
        // the inputphone_edt view and its tipText is the tv_call_help view. Because id holds the
        // last id tried, the exception names the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_secret, null, false);
        int id = R.id.et_question;
        CommonInputView secretInputView = (CommonInputView) ViewBindings.findChildViewById(view, id);
        if (secretInputView != null) {
            id = R.id.identity_verification_tip;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.inputphone_edt;
                NormalTextLayout secretLayout = (NormalTextLayout) ViewBindings.findChildViewById(view, id);
                if (secretLayout != null) {
                    id = R.id.iv_call_icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.lb_next;
                        LoadingButton confirmButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                        if (confirmButton != null) {
                            id = R.id.tips_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_answer;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_call_help;
                                    TextView tipText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tipText != null) {
                                        id = R.id.tv_forgot_msg;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_id_type;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_id_xing;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_id_xing1;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        binding = new ActivityResetPinSecretBinding((ConstraintLayout) view,
                                                                secretInputView, secretLayout, confirmButton, tipText);
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return new SecurityQuestionVerifyPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.designstandard_forgot_pin);
        binding.confirmButton.setOnClickListener(new ActionClickListener2(this, 8));
        binding.tipText.setOnClickListener(new CallHelpClickListener(this, 4));
        binding.secretInputView.getEditText().setHint(R.string.enter_your_security_question_answer);
        // The watcher is added before updateButtonState runs, and that call leaves the confirm
        // button disabled because the field starts empty.
        binding.secretInputView.getEditText().addTextChangedListener(new ResetPinSecretInputWatcher(this));
        updateButtonState();
        binding.secretInputView.getEditText().setSingleLine(true);
        binding.secretLayout.setOnClickListener(new ActionClickListener(this, 4));
        // The secret layout gets its own click listener and a message size of 14.
        binding.secretLayout.setMessageSize(14);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        initiatorMsisdn = intent.getStringExtra("initiatorMsisdn");
        String fpToken = intent.getStringExtra("fpToken");
        GetSecurityQuestionResp questionResp = (GetSecurityQuestionResp) intent.getSerializableExtra("questionResp");
        SecurityQuestionVerifyPresenter verifyPresenter = (SecurityQuestionVerifyPresenter) presenter;
        // The presenter gets the number and the token passed in as fpToken before any verification
        // request can be made.
        verifyPresenter.msisdn = initiatorMsisdn;
        verifyPresenter.pinToken = fpToken;
        if (questionResp != null) {
            // getAnswerFieldValidateConfig is checked for null separately on each line, and when
            // it is absent both values fall back to "".
            answerPattern = Objects.isNull(questionResp.getAnswerFieldValidateConfig()) ? "" : questionResp.getAnswerFieldValidateConfig().getPattern();
            answerDesc = Objects.isNull(questionResp.getAnswerFieldValidateConfig()) ? "" : questionResp.getAnswerFieldValidateConfig().getDesc();
            // The arrays are built only for a non-empty list, so a null or empty list leaves them
            // null rather than zero-length.
            if (questionResp.getQuestions() != null && questionResp.getQuestions().size() > 0) {
                questionNames = new String[questionResp.getQuestions().size()];
                questionCodes = new String[questionResp.getQuestions().size()];
                // For two questions, index 0 of both arrays holds the first question's name and
                // code, and index 1 holds the second's.
                for (int i = 0; i < questionResp.getQuestions().size(); i++) {
                    questionNames[i] = questionResp.getQuestions().get(i).getQuestionName();
                    questionCodes[i] = questionResp.getQuestions().get(i).getQuestionCode();
                }
            }
        }
    }

    @Override
    public final void onMessage(String message) {
        // The message is ignored; only the spinner starts.
        binding.confirmButton.startLoading();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any activity started here, such as
        // ResetPinCommitActivity, is passed on to this screen's caller and this screen then
        // finishes.
        if (Activity.RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        Logger.flush();
        super.onDestroy();
    }

    @Override
    public final void onFailure(String message) {
        // The message is not shown; only the spinner stops so the answer can be sent again.
        binding.confirmButton.stopLoading();
    }

    @Override
    public final void onVerifyPassed(String pinToken) {
        // The token returned by verification, not the fpToken received in initData, is sent on as
        // "fpToken", with verifyQuestionFlag set to true.
        Intent intent = new Intent(this, ResetPinCommitActivity.class);
        intent.putExtra("initiatorMsisdn", initiatorMsisdn);
        intent.putExtra("fpToken", pinToken);
        intent.putExtra("verifyQuestionFlag", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void showVerifyError() {
        // The error stays on the field until updateButtonState next runs, because it clears the
        // error first.
        binding.secretInputView.setError(getString(R.string.your_answer_is_wrong_please_answer_correctly));
    }

    @Override
    public final void showTooManyAttempts() {
        // It is started without a request code, so no result from it reaches onActivityResult and
        // this screen stays open underneath.
        startActivity(new Intent(this, ResetPinInvalidActivity.class));
    }

    public final void updateButtonState() {
        // Clearing the error here means any change that leads to this call removes the
        // wrong-answer message. The text is trimmed, so an answer of only spaces keeps the confirm
        // button disabled.
        binding.secretInputView.setError(null);
        if (TextUtils.isEmpty(binding.secretInputView.getText().trim())) {
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setEnabled(true);
        }
    }
}
