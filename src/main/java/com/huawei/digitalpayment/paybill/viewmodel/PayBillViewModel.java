package com.huawei.digitalpayment.paybill.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;

import com.huawei.http.BaseRepository;

import java.util.HashMap;
import java.util.List;

/**
 * Pay bill: the search of the recent bills (keyword, whether searching is off, what asks for a new
 * search), the billers found, the bill a query finds (payBillResult), and the order a payment
 * opens (payResult), which the checkout then pays.
 */
public class PayBillViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> queryDisabled = new MutableLiveData<>(false);

    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    /** Set (to an action or a flag) whenever the recent bills are to be read again. */
    public final MutableLiveData<Object> queryTrigger = new MutableLiveData<>();

    public final MutableLiveData<Resource<List>> billListResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<PayBillResp>> payBillResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<CheckoutResp>> payResult = new MutableLiveData<>();

    /** Asks the biller for the bill of an account (msisdn or accountCode). */
    public static class QueryBillRepository extends BaseRepository<PayBillResp, PayBillResp> {
        @Override
        public String getApiPath() {
            return "v1/ethiopia/queryEtBill";
        }
    }

    /** Opens the order that pays a bill (the account and amount). */
    public static class PrePayBillRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
        @Override
        public String getApiPath() {
            return "v1/ethiopia/prePayEtBill";
        }
    }

    public void queryBill(HashMap<String, String> params) {
        QueryBillRepository repository = new QueryBillRepository();
        repository.addParams(params);
        repository.sendRequest(new RequestCallback<PayBillResp>() {
            @Override
            public void onSuccess(PayBillResp resp) {
                payBillResult.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                payBillResult.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(PayBillResp resp) {
            }
        });
    }

    public void payBill(HashMap<String, String> params) {
        PrePayBillRepository repository = new PrePayBillRepository();
        repository.addParams(params);
        repository.sendRequest(new RequestCallback<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp resp) {
                payResult.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                payResult.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(CheckoutResp resp) {
            }
        });
    }
}
