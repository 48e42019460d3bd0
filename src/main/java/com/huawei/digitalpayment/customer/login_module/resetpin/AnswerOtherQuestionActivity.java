/*
 * Screen for resetting a PIN by answering other questions. It reads the reset token and phone
 * number passed in, has the view model's repository fetch the questions, and wires the confirm
 * button and two LiveData observers to helper listeners. Question loading is set to the loading
 * state before the request and before observing, so the first value the observer gets is that
 * state or a later result. It also prepares two calendars, one set a hundred years before now and
 * one set to the current time.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import app.mapper.Resource;
import app.mapper.ToolbarHelper;

import app.dispatch.ContractsStateObserver;

import callback.BasicQuestionCallback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ui.listeners.NavigationClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAnswerOtherQuestionBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.AnswerOtherQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.paybill.activity.HelpClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.Calendar;

/***
 * 回答任意问题
 */
@Route(path = "/loginModule/answerOtherQuestion")
public class AnswerOtherQuestionActivity extends DataBindingActivity<ActivityAnswerOtherQuestionBinding, AnswerOtherQuestionViewModel> {

    public static final int DEFAULT_CODE = 0;
    public final ArrayList<TransactionInfo> transactionList = new ArrayList<>();
    public TransactionAdapter transactionAdapter;
    public String forgetPinToken;
    public String initiatorMsisdn;
    public Calendar earliestDate;
    public InputItemEditText answerOneEdit;
    public CommonInputView questionOneInput;
    public InputItemEditText answerTwoEdit;
    public CommonInputView questionTwoInput;
    public BasicQuestionResp basicQuestion;
    public Calendar selectedDate;
    public Calendar currentDate;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_answer_other_question;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.answer_other_question), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Null when the launching intent does not carry the extra.
        forgetPinToken = getIntent().getStringExtra("forgetPinToken");
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        AnswerOtherQuestionViewModel model = viewModel;
        model.basicQuestionLiveData.setValue(Resource.loading());
        // 仓库只创建一次，参数在创建时写入
        if (model.answerOtherQuestionRepository == null) {
            AnswerOtherQuestionRepository repository = new AnswerOtherQuestionRepository();
            repository.addParams("forgetPinToken", forgetPinToken);
            repository.addParams("initiatorMsisdn", initiatorMsisdn);
            model.answerOtherQuestionRepository = repository;
        }
        // Runs on every onCreate, so a recreated screen asks for the questions again; the callback
        // gets the view model and the code 2.
        model.answerOtherQuestionRepository.sendRequest(new BasicQuestionCallback(model, 2));
        // The click handler and both observers are shared helper classes, each given this activity
        // and an integer.
        binding.confirmButton.setOnClickListener(new NavigationClickListener(this, 1));
        viewModel.basicQuestionLiveData.observe(this, new ContractsStateObserver(this, 2));
        viewModel.verifyQuestionLiveData.observe(this, new HelpClickListener(this, 1));
        // Subtracts 100 calendar years from now, so Calendar handles leap days.
        earliestDate = Calendar.getInstance();
        earliestDate.add(Calendar.YEAR, -100);
        currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
    }


}
