/*
 * Holds the LiveData for loading base questions and for verifying answers, plus the two
 * repositories behind them. The repository fields are public and may be null. onCleared calls
 * cancel on each one that has been assigned, so their work is tied to the ViewModel's lifetime.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.login_module.resetpin.repository.AnswerOtherQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.VerifyQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class AnswerOtherQuestionViewModel extends ViewModel {
    public final MutableLiveData<Resource<BasicQuestionResp>> basicQuestionLiveData = new MutableLiveData<>();
    public AnswerOtherQuestionRepository answerOtherQuestionRepository;
    public final MutableLiveData<Resource<BaseResp>> verifyQuestionLiveData = new MutableLiveData<>();
    public VerifyQuestionRepository verifyQuestionRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Each field is read into a local before the null check, so the check and the cancel call
        // use the same reference.
        AnswerOtherQuestionRepository answerRepository = this.answerOtherQuestionRepository;
        if (answerRepository != null) {
            answerRepository.cancel();
        }
        VerifyQuestionRepository verifyRepository = this.verifyQuestionRepository;
        if (verifyRepository != null) {
            verifyRepository.cancel();
        }
    }
}
