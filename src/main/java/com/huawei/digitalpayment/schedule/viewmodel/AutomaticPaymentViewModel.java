package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback2.ActivityResultHandler;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.http.BaseRepository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;

/**
 * Automatic (scheduled) payments: the customer's list and the reply of a change to one.
 */
public class AutomaticPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<AutomaticPaymentListResp>> paymentListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> paymentLiveData = new MutableLiveData<>();

    /** Asks for the customer's scheduled payments; the gateway path is a guess (the code names none). */
    public void queryList() {
        paymentListLiveData.setValue(Resource.loading());
        new BaseRepository<AutomaticPaymentListResp, AutomaticPaymentListResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/schedule/queryReminderSchedule";
            }
        }.sendRequest(new RequestCallback<AutomaticPaymentListResp>() {
            @Override
            public void onSuccess(AutomaticPaymentListResp resp) {
                paymentListLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                paymentListLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(AutomaticPaymentListResp resp) {
            }
        });
    }

    /** Cancels one scheduled payment with the PIN; the gateway path is a guess (the code names none). */
    public void cancel(String scheduleId, String pin) {
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/schedule/cancelReminderSchedule";
            }
        };
        repository.addParams("scheduleId", scheduleId);
        repository.addParams("pin", pin);
        repository.sendRequest(new ActivityResultHandler(this, 0));
    }
}
