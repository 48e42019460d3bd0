/*
 * Loads the system security question list and exposes it to a screen as LiveData, together with
 * loading, login-result, error and submit-enabled state. loadQuestions sets loading to true and
 * subscribes a ResultCallback to the repository request after it passes through ResponseMapper.
 * Each emitted EncryptProblemList first updates questionCount and answerFieldValidateConfig, then
 * publishes its item list. Failures go to exception, and completion sets loading back to false.
 * The callback is passed to addDisposable after subscribing.
 */
package com.huawei.digitalpayment.customer.login_module.activation.viewmodel;

import app.api.ApiClient;
import app.api.ApiService;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.List;

import app.transform.ResponseMapper;
import app.observer.ResultCallback;
import io.reactivex.rxjava3.core.Observable;

public class AccountActivationViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    public final MutableLiveData<Boolean> submitEnabled;
    public final ApiService repository;
    public final MutableLiveData<Boolean> loading;
    public final LiveData<Boolean> loadingData;
    public final MutableLiveData<LoginResp> loginResult;
    public final LiveData<LoginResp> loginResultData;
    public final MutableLiveData<BaseException> exception;
    public final MutableLiveData<List<EncryptProblemList.EncryptProblemInfo>> questionItems;
    public final MutableLiveData<List<EncryptProblemList.EncryptProblemInfo>> questionItemsData;
    public int questionCount;
    public EncryptProblemList.AnswerFieldValidateConfig answerFieldValidateConfig;

    public AccountActivationViewModel() {
        this.loading = new MutableLiveData<>();
        // distinctUntilChanged means observers of loadingData are notified only when the value
        // differs from the last one delivered, so setting true twice in a row reaches them once.
        this.loadingData = Transformations.distinctUntilChanged(loading);
        this.loginResult = new MutableLiveData<>();
        this.loginResultData = Transformations.distinctUntilChanged(loginResult);
        this.questionItems = new MutableLiveData<>();
        // This is the same MutableLiveData object as questionItems, not a derived or filtered
        // view, so either field can be observed or written with the same effect.
        questionItemsData = questionItems;
        this.exception = new MutableLiveData<>();
        // Starts false, so a submit control bound to it begins disabled until other code sets it.
        this.submitEnabled = new MutableLiveData<>(false);
        this.repository = ApiClient.createService();
    }

    public final void loadQuestions() {
        // LiveData.setValue must run on the main thread; the callbacks below also use setValue, so
        // they need to be delivered on that thread.
        loading.setValue(true);
        Observable request = repository.querySysSecurityQuestionList()
                .compose(new ResponseMapper());
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onFailure(BaseException e) {
                exception.setValue(e);
            }

            @Override
            public final void onComplete() {
                loading.setValue(false);
            }

            @Override
            public final void onNext(Object o) {
                EncryptProblemList question = (EncryptProblemList) o;
                // The count and validation config are stored before questionItems is set, so an
                // observer reacting to the new list already sees matching values in these fields.
                questionCount = question.getQuestionCount();
                answerFieldValidateConfig = question.getAnswerFieldValidateConfig();
                questionItems.setValue(question.getQuestionItemList());
            }
        };
        request.subscribe(callback);
        addDisposable(callback);
    }
}
