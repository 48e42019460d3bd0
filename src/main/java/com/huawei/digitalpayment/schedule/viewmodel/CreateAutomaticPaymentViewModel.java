package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;

import java.util.List;
import java.util.Map;

import app.callback2.FinanceResultCallback;
import app.callback2.ResultCallback;
import com.huawei.http.BaseRepository;

import app.mapper.Resource;

/**
 * Creating a scheduled payment: the billers on offer (null when they could not be had) and the
 * result of the create request.
 */
public class CreateAutomaticPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<List<BillerConfigResp.BillerItem>> billerItemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> createResultLiveData = new MutableLiveData<>();

    /** Asks for the billers a bill payment can pay; the gateway path is a guess (the code names none). */
    public void queryBillers() {
        new BaseRepository<BillerConfigResp, BillerConfigResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/schedule/queryBillerConfig";
            }
        }.sendRequest(new FinanceResultCallback(this, 0));
    }

    /** Creates the scheduled payment of the form; the gateway path is a guess (the code names none). */
    public void create(Map<String, ?> form) {
        createResultLiveData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/schedule/createReminderSchedule";
            }
        };
        repository.addParams(form);
        repository.sendRequest(new ResultCallback(this, 0));
    }
}
