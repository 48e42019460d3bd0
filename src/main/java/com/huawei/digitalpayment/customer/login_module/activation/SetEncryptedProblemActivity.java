/*
 * Lets the user pick and answer security questions during activation. initView asks the view model
 * to load the question list. When the list arrives, one EncryptedQuestionView per question, capped
 * by the view model's question count, is added to the layout, and a shared watcher enables the
 * next button only while every row has both a question and an answer. After the PIN entry screen
 * returns with request code 9999, the PIN is encrypted and sent with the stored answers and phone
 * number, and results come back through view model LiveData. In set mode, the screen refuses to
 * finish until the answers are saved.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import app.activation.LoadingCallback;
import app.activation.SecurityQuestionClickListener;
import app.activation.SecurityQuestionObserver;
import com.blankj.utilcode.util.CollectionUtils;
import app.bank.callback.ClickListener;
import app.bank.callback.LiveDataObserver;
import app.loading.LoadingStatusViewFactory;
import loading.LoadingDialogBuilder;
import app.transform.ResponseMapper;
import app.activation.observer.ActivationObserver;
import app.util3.PreferenceStore;
import io.reactivex.rxjava3.core.Observable;
import util.resource.DataSelector;
import app.device.SecurityHelper;
import app.settings.AppState;
import ui.textwatch.TextWatcherAdapter;
import ui.toast.ActiveSuccessToast;
import toast.ToastUtils2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;
import com.huawei.digitalpayment.customer.login_module.bean.SecretQuestionBean;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivitySetEncryptedProblemBinding;
import com.huawei.common.widget.LoadingButton;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 设置联合密保问题
 */
@Route(path = "/loginModule/setEncryptedProblem")
public class SetEncryptedProblemActivity extends BaseMvvmActivity<AccountActivationViewModel> {

    /**
     * Used with find, this matches any single digit anywhere in a string.
     */
    public static final Pattern DIGIT_PATTERN = Pattern.compile("\\d");

    public String registerEventPrefix;

    public boolean isSetMode;

    public LoadingDialogBuilder.Builder loadingHelper;

    /**
     * Raw list of answer beans. onActivityResult sends a request only when it holds at least one
     * entry.
     */
    public ArrayList secretQuestions = new ArrayList<SecretQuestionBean>();

    public ActivitySetEncryptedProblemBinding binding;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_encrypted_problem, null, false);
        // As in inflateBinding above, id is advanced before each lookup, so the exception names
        // the view that is missing.
        int id = R.id.btn_confirm;
        LoadingButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ll_container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.scrollView;
                ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {
                    binding = new ActivitySetEncryptedProblemBinding((ConstraintLayout) view, button, container, scrollView);
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
        // 是否为设置模式
        isSetMode = getIntent().getBooleanExtra("isSet", false);
        // In set mode, the up arrow is hidden, and finish refuses to close the screen until
        // submission succeeds.
        if (isSetMode) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.login_set_secret_question);
        binding.nextButton.setEnabled(false);
        // The scroll view is wrapped by the loading helper, whose state changes once the question
        // list arrives. LoadingCallback is given as its retry task.
        loadingHelper = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.scrollView);
        loadingHelper.retryTask = new LoadingCallback(this, 0);
        viewModel.exception.observe(this, new SecurityQuestionObserver(this));
        // 加载问题列表
        viewModel.loadQuestions();
    }

    @Override
    public final void initObserver() {
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            viewModel.errorData.observe(this, new LiveDataObserver(this, 2));
            // The loading dialog follows loadingData, while the separate loading value below
            // drives the spinner on the next button.
            viewModel.loadingData.observe(this, success -> {
                if (success) {
                    DialogManager.showLoading(this);
                } else {
                    DialogManager.dismissLoading(this);
                }
            });
        }
        // Set to true by onActivityResult just before the answers are submitted.
        viewModel.loading.observe(this, laoding -> {
            if (laoding) {
                binding.nextButton.startLoading();
            } else {
                binding.nextButton.stopLoading();
            }
        });
        // 激活成功的回调
        viewModel.loginResultData.observe(this, result -> {
            // A non-null login result shows the activated toast and passes the result to the
            // shared app state.
            if (result != null) {
                String toastText = getString(R.string.login_activated_successfully);
                ActiveSuccessToast toast = new ActiveSuccessToast(this, toastText);
                toast.show();
                AppState.INSTANCE.notifyLoginSuccess(result);
            }
        });
        viewModel.submitEnabled.observe(this, success -> {
            if (success) {
                String toastText = getString(R.string.designstandard_success);
                ActiveSuccessToast toast = new ActiveSuccessToast(this, toastText);
                toast.show();
                // isSetMode is cleared before finish, because finish returns early while it is
                // true.
                isSetMode = false;
                finish();
            }
        });
        // 加载问题列表结果
        viewModel.questionItemsData.observe(this, questionList -> {
            int maxQuestionCount = viewModel.questionCount;
            loadingHelper.setState(2);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setOnClickListener(new SecurityQuestionClickListener(this));
            // Old rows are removed before rebuilding, so a repeated emission does not stack
            // duplicate rows. The row count is the smaller of the question count and the list
            // size. A count of 3 with 5 questions gives 3 rows, and with 2 questions gives 2.
            questionViews.clear();
            binding.problemListLayout.removeAllViews();
            for (int i = 0, cnt = Math.min(maxQuestionCount, questionList.size()); i < cnt; i++) {
                EncryptedQuestionView questionView = new EncryptedQuestionView(this);
                questionView.activity = this;
                // The row layout is inflated into the frame itself, and the question and answer
                // views found in it are then stored on the row.
                LayoutInflater.from(questionView.getContext()).inflate(R.layout.item_set_encrypted_problem, questionView, true);
                questionView.questionNameLayout = questionView.findViewById(R.id.tv_secret_question);
                // A stroke width of 2 dp is converted to pixels for this device.
                questionView.questionNameLayout.setStrokeWidth(DataSelector.dpToPx(questionView.getContext(), 2.0F));
                questionView.answerInputView = questionView.findViewById(R.id.et_secret_answer);
                //提示
                questionView.answerInputView.getEditText().setHint(R.string.enter_your_security_question_answer);
                questionView.questionNameLayout.setOnClickListener(new ClickListener(questionView, 1));
                // Every row gets the full question list. Both its answer field and its question
                // field feed the shared watcher, so a change in either re-checks all rows.
                questionView.setProblemInfoList(questionList);
                questionView.getQuestionAnswerEt().addTextChangedListener(questionTextWatcher);
                questionView.getQuestionNameTv().addTextChangedListener(questionTextWatcher);
                TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                // The answer stays on one line, and long text is cut with an ellipsis at the end.
                questionView.answerInputView.getEditText().setMaxLines(1);
                questionView.answerInputView.getEditText().setSingleLine(true);
                questionView.answerInputView.getEditText().setEllipsize(ellipsize);
                binding.problemListLayout.addView(questionView);
                questionViews.add(questionView);
            }
        });
    }

    // ##########################问题申请##############################

    @Override
    public final void finish() {
        // While set mode is on, every finish call, including the default back handling, shows a
        // toast and keeps the screen open.
        if (isSetMode) {
            ToastUtils2.show(1, getString(R.string.login_please_set_secret_question));
            return;
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 键盘输出获取
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            // The PIN arrives as UTF-8 bytes under the pin extra and is encrypted before it goes
            // into the request.
            byte[] pinData = data.getByteArrayExtra("pin");
            String pin = new String(pinData, StandardCharsets.UTF_8);
            String pinCipher = SecurityHelper.encryptPin(pin);
            AccountActivationViewModel model = viewModel;
            ArrayList questions = secretQuestions;
            // Setting loading here starts the next button's spinner through the observer in
            // initObserver.
            model.loading.setValue(Boolean.TRUE);
            if (!CollectionUtils.isEmpty(questions)) {
                HashMap<String, Object> params = new HashMap<>();
                for (SecretQuestionBean bean : (ArrayList<SecretQuestionBean>) questions) {
                    // Answers are trimmed, and each inner space becomes a hyphen, changing the
                    // beans in place. For example, " red car " becomes red-car, and "a  b" becomes
                    // a--b.
                    bean.setAnswer(bean.getAnswer().trim().replaceAll(" ", "-"));
                }
                params.put("initiatorPin", pinCipher);
                params.put("qaList", questions);
                params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                // The phone number comes from the preference store under the recent login key, not
                // from this screen's intent.
                params.put("initiatorMsisdn", PreferenceStore.getInstance("").getString("recent_login_phone_number"));
                Observable call = model.repository.setQuestionAnswer(params).compose(new ResponseMapper());
                ActivationObserver observer = new ActivationObserver(model);
                call.subscribe(observer);
                // The observer is also registered with the view model, so it can be disposed
                // together with it.
                model.addDisposable(observer);
            }
        }
    }

    // region 设置组件

    /**
     * 输入框被改变监听内容
     */
    public final TextWatcherAdapter questionTextWatcher = new TextWatcherAdapter(2) {
        @Override
        public final void afterTextChanged(Editable s) {
            // Each row visited has its answer error cleared. The loop stops at the first row
            // missing an answer or a question, which leaves the button disabled and the errors of
            // later rows untouched. With no rows, the loop does nothing and the button is enabled.
            for (EncryptedQuestionView editView : questionViews) {
                editView.setErrorText(null);
                if (TextUtils.isEmpty(editView.getQuestionAnswer()) || TextUtils.isEmpty(editView.getQuestionName())) {
                    binding.nextButton.setEnabled(false);
                    return;
                }
            }
            binding.nextButton.setEnabled(true);
        }
    };

    /**
     * Rows built from the most recent question list, in screen order. The watcher walks this list
     * on every change.
     */
    public final ArrayList<EncryptedQuestionView> questionViews = new ArrayList<>();

    // endregion
}
