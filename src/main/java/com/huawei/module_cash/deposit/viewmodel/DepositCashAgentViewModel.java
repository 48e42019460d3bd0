package com.huawei.module_cash.deposit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.http.BaseRepository;

import app.net.RequestCallback;
import app.resource.Resource;

/**
 * State of the deposit-at-agent screen: the amount the codes are for (none for plain codes) and
 * the rotating QR codes for it, from v1/getQrCodeList.
 */
public class DepositCashAgentViewModel extends ViewModel {
    /** The amount set on the codes, formatted with two decimals; null or empty for none. */
    public final MutableLiveData<String> amount = new MutableLiveData<>();

    /** The codes for the amount: loading, the list, or the failure. */
    public final MutableLiveData<Resource<GetQrCodeResp>> qrCodeLiveData = new MutableLiveData<>();

    public BaseRepository<GetQrCodeResp, GetQrCodeResp> repository;

    public final void loadQrCodes() {
        qrCodeLiveData.setValue(Resource.loading(null));
        if (repository != null) {
            repository.cancel();
        }
        repository = new BaseRepository<GetQrCodeResp, GetQrCodeResp>() {
            @Override
            public String getApiPath() {
                return "v1/getQrCodeList";
            }
        };
        String value = amount.getValue();
        if (value != null && !value.isEmpty()) {
            repository.addParams("amount", value);
        }
        repository.sendRequest(new RequestCallback<GetQrCodeResp>() {
            @Override
            public void onSuccess(GetQrCodeResp resp) {
                qrCodeLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                qrCodeLiveData.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(GetQrCodeResp resp) {
            }
        });
    }

    /** The amount changed: the codes are fetched again for it. */
    public final void refresh() {
        loadQrCodes();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
