/*
 * Sends a PIN-signed money request and reports it on createResultLiveData. createRequest first
 * sets loading, then the repository sends the given params. The callback sets success with the
 * response, or failure with the exception.
 */
package com.huawei.module_checkout.requestmoney;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.requestmoney.resp.CreateRequestMoneyResp;

import java.util.Map;

/**
 * Sends a money request (v1/ethiopia/createRequestMoney, signed with the PIN); its outcome goes to
 * createResultLiveData.
 */
public class RequestMoneyViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreateRequestMoneyResp>> createResultLiveData = new MutableLiveData<>();

    /** The money request. */
    public static class CreateRequestRepository extends BaseRepository<CreateRequestMoneyResp, CreateRequestMoneyResp> {
        @Override
        public String getApiPath() {
            return "v1/ethiopia/createRequestMoney";
        }
    }

    /**
     * The params are added exactly as given, so the caller supplies the encrypted PIN and its key
     * version.
     */
    public void createRequest(Map<String, Object> params) {
        // Loading is set with setValue, so createRequest must be called on the main thread.
        createResultLiveData.setValue(Resource.loading());
        CreateRequestRepository repository = new CreateRequestRepository();
        repository.addParams(params);
        repository.sendRequest(new RequestCallback<CreateRequestMoneyResp>() {
            @Override
            public void onSuccess(CreateRequestMoneyResp resp) {
                createResultLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                // The activity shows this exception's response description as a toast.
                createResultLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(CreateRequestMoneyResp resp) {
            }
        });
    }
}
