/*
 * Validates the security question form when Next is tapped. Depending on the host's isSetMode
 * flag, it then either moves on to the PIN step or submits an account activation request. All
 * state lives on the host activity. Its questionViews are read, its secretQuestions list is
 * rebuilt on each accepted tap, and its viewModel supplies the answer rule, the repository and the
 * LiveData used for errors and loading. Checks run in a fixed order, and the first one that fails
 * shows its message and ends the tap.
 */
package app.activation;

import app.activation.observer.LoginObserver;
import app.analytics.AnalyticsLogger;
import app.device.SecurityHelper;
import io.reactivex.rxjava3.core.Observable;
import app.router.Router;
import toast.ToastUtils2;
import app.transform.ResponseMapper;
import app.util3.ClickUtils;
import app.util3.PreferenceStore;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;
import com.huawei.digitalpayment.customer.login_module.bean.SecretQuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Keeps a reference to the activity rather than copies of its fields, so each tap sees the current
 * question views and view model.
 */
public final class SecurityQuestionClickListener implements View.OnClickListener {

    public final SetEncryptedProblemActivity activity;

    public SecurityQuestionClickListener(SetEncryptedProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Pattern pattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
        SetEncryptedProblemActivity host = this.activity;
        // This may be null or carry an empty pattern, and in both cases answers are not tested
        // against any pattern in this pass.
        EncryptProblemList.AnswerFieldValidateConfig answerFieldValidateConfig = host.viewModel.answerFieldValidateConfig;
        ArrayList arrayList = host.questionViews;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EncryptedQuestionView encryptedQuestionView = (EncryptedQuestionView) it.next();
            // A view with no chosen question stops the pass, so only the first invalid view is
            // marked and later views are not checked on this tap.
            if (TextUtils.isEmpty(encryptedQuestionView.getQuestionName())) {
                encryptedQuestionView.setQuestionErrorText(host.getString(R.string.question_invalid));
                return;
            } else if (answerFieldValidateConfig != null && !TextUtils.isEmpty(answerFieldValidateConfig.getPattern()) && !Pattern.compile(answerFieldValidateConfig.getPattern()).matcher(encryptedQuestionView.getQuestionAnswer()).matches()) {
                encryptedQuestionView.setErrorText(answerFieldValidateConfig.getDesc());
                return;
            }
        }
        // This runs after field validation, so repeated taps still show field errors; only a tap
        // that ClickUtils judges fast within a 1500 ms window is dropped.
        if (ClickUtils.isFastClick(1500L, view)) {
            return;
        }
        AnalyticsLogger.logEvent(host.registerEventPrefix + "Create_Setquestion_Next_V1");
        // The list is rebuilt from scratch on every accepted tap; if a later check returns early,
        // it keeps only the answers collected up to that point.
        host.secretQuestions = new ArrayList();
        for (EncryptedQuestionView questionView : host.questionViews) {
            // The length test uses the trimmed answer, so " 7 " counts as a single character.
            String trim = questionView.getQuestionAnswer().trim();
            // A single-digit answer is too short
            if (trim.length() == 1 && host.DIGIT_PATTERN.matcher(trim).matches()) {
                ToastUtils2.showText(R.string.the_security_question_answer_should_be_at_least_2_digits);
                return;
            }
            boolean duplicate = false;
            // Compares the untrimmed answer with each answer already collected. With answers
            // "blue" and "blue", the second finds a match, shows the toast and ends the tap
            // without being added.
            Iterator savedQuestions = host.secretQuestions.iterator();
            while (true) {
                if (savedQuestions.hasNext()) {
                    if (questionView.getQuestionAnswer().equals(((SecretQuestionBean) savedQuestions.next()).getAnswer())) {
                        ToastUtils2.showText(R.string.the_answers_to_different_questions_cannot_be_the_same);
                        duplicate = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!duplicate) {
                // Pairs the question's code with the raw answer; trimming and dash replacement
                // happen only later on the activation path.
                host.secretQuestions.add(new SecretQuestionBean(questionView.getQuestionInfo().getQuestionCode(), questionView.getQuestionAnswer()));
            } else {
                return;
            }
        }
        // In set mode no request is sent here: once every answer passes the view model's check,
        // the user is routed to the PIN identification screen.
        if (host.isSetMode) {
            AccountActivationViewModel mViewModel = host.viewModel;
            ArrayList qaList = host.secretQuestions;
            mViewModel.getClass();
            Iterator questionIterator = qaList.iterator();
            while (true) {
                if (questionIterator.hasNext()) {
                    String answer = ((SecretQuestionBean) questionIterator.next()).getAnswer();
                    EncryptProblemList.AnswerFieldValidateConfig validateConfig = mViewModel.answerFieldValidateConfig;
                    // The condition is true only when a non-empty pattern exists and the answer
                    // fails it. The error then goes to the view model's exception LiveData instead
                    // of a field view, and the tap ends.
                    if ((validateConfig == null || TextUtils.isEmpty(validateConfig.getPattern()) || Pattern.compile(validateConfig.getPattern()).matcher(answer).matches()) ? false : true) {
                        mViewModel.exception.setValue(new BaseException(mViewModel.answerFieldValidateConfig.getDesc()));
                        return;
                    }
                } else {
                    Router.navigateInternal(host, "/bankModule/identifyPin", null, null, 0, 9999);
                    return;
                }
            }
        } else {
            AccountActivationViewModel mViewModel = host.viewModel;
            // Both PINs come from the launching intent and are encrypted with SecurityHelper
            // before they go into the request map.
            String newPin = host.getIntent().getStringExtra("newPin");
            String temporaryPin = host.getIntent().getStringExtra("temporaryPin");
            ArrayList qaList = host.secretQuestions;
            mViewModel.getClass();
            Iterator questionIterator = qaList.iterator();
            while (true) {
                if (questionIterator.hasNext()) {
                    String answer = ((SecretQuestionBean) questionIterator.next()).getAnswer();
                    EncryptProblemList.AnswerFieldValidateConfig validateConfig = mViewModel.answerFieldValidateConfig;
                    if ((validateConfig == null || TextUtils.isEmpty(validateConfig.getPattern()) || Pattern.compile(validateConfig.getPattern()).matcher(answer).matches()) ? false : true) {
                        mViewModel.exception.setValue(new BaseException(mViewModel.answerFieldValidateConfig.getDesc()));
                        return;
                    }
                } else {
                    // Loading is turned on only after all answers have passed the pattern check.
                    mViewModel.loading.setValue(Boolean.TRUE);
                    HashMap<String, Object> map = new HashMap<>();
                    // Spaces inside answers are sent as dashes
                    for (SecretQuestionBean secretQuestionBean : (ArrayList<SecretQuestionBean>) qaList) {
                        // This rewrites the beans in place, and qaList is the host's
                        // secretQuestions list, so " my dog " is both stored and sent as "my-dog".
                        secretQuestionBean.setAnswer(secretQuestionBean.getAnswer().trim().replaceAll(" ", "-"));
                    }
                    map.put("pin", SecurityHelper.encryptPin(newPin));
                    map.put("temporaryPin", SecurityHelper.encryptPin(temporaryPin));
                    map.put("qaList", qaList);
                    // The pin key version is read from SecurityHelper and sent next to the
                    // encrypted PINs.
                    map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                    // The phone number, terms version and device token come from stored
                    // preferences; the OS release and device model come from Build.
                    map.put("initiatorMsisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
                    map.put("osVersion", Build.VERSION.RELEASE);
                    map.put("deviceType", Build.MODEL);
                    map.put("tcVersion", PreferenceStore.getInstance("").getString2("TERMS_VERSION"));
                    map.put("deviceToken", PreferenceStore.getInstance("").getString2("FIREBASE_TOKEN"));
                    // ResponseMapper is applied to the repository call, LoginObserver handles the
                    // outcome through the view model, and addDisposable registers that observer
                    // with the view model.
                    Observable requestCall = mViewModel.repository.activateConsumer(map).compose(new ResponseMapper());
                    LoginObserver loginObserver = new LoginObserver(mViewModel);
                    requestCall.subscribe(loginObserver);
                    mViewModel.addDisposable(loginObserver);
                    return;
                }
            }
        }
    }
}
