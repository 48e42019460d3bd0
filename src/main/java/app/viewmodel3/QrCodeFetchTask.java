/*
 * Plugs applyAuthCode, which takes no arguments, into NetworkBoundResource. createCall issues it
 * on the view model's service, and saveCallResult posts the ApplyQrCodeResp into qrCodeLiveData.
 * loadFromDb returns qrCodeLiveData as the local source.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class QrCodeFetchTask extends NetworkBoundResource {
    public final QrCodeViewModel viewModel;

    public QrCodeFetchTask(QrCodeViewModel qrCodeViewModel) {
        this.viewModel = qrCodeViewModel;
    }

    @Override
    public final LiveData<Result2<ApplyQrCodeResp>> createCall() {
        return this.viewModel.service.applyAuthCode();
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.qrCodeLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        // The cast fails with a ClassCastException if the result is not an ApplyQrCodeResp.
        ApplyQrCodeResp applyQrCodeResp = (ApplyQrCodeResp) result;
        this.viewModel.qrCodeLiveData.postValue(applyQrCodeResp);
    }
}
