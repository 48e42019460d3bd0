/*
 * Serves two requests through one callback, chosen by type. Type 0 posts its success data as a
 * list to the banner LiveData of a BuyAirTimeViewModel. Any other type posts its success or
 * failure to the createResultLiveData of a RequestMoneyViewModel. Loading and completion events
 * change nothing.
 */
package app.airtime;

import androidx.lifecycle.ViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;
import com.huawei.module_checkout.requestmoney.RequestMoneyViewModel;
import com.huawei.module_checkout.requestmoney.resp.CreateRequestMoneyResp;

import java.util.List;

public final class BuyAirtimeSendCallback implements RequestCallback {

    /**
     * This value must match the class of model: 0 needs a BuyAirTimeViewModel, and any other value
     * needs a RequestMoneyViewModel, or the casts below throw.
     */
    public final int type;
    public final ViewModel model;

    public BuyAirtimeSendCallback(ViewModel model, int kind) {
        this.type = kind;
        this.model = model;
    }

    private void onStart() {

    }

    private void onFinish() {

    }

    private void onBannerError(BaseException exception) {

    }

    private void onBannerLoading(Object data) {

    }

    private void onRequestLoading(Object data) {

    }

    @Override
    public void onLoading(Object data) {
        int type = this.type;
    }

    @Override
    public void onComplete() {
        int type = this.type;
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 0:
                // The list is raw, so its elements are not checked here.
                List list = (List) data;
                ((BuyAirTimeViewModel) model).bannerLiveData.setValue(Resource.success(list));
                break;
            default:
                CreateRequestMoneyResp response = (CreateRequestMoneyResp) data;
                ((RequestMoneyViewModel) model).createResultLiveData.setValue(Resource.success(response));
                break;
        }
    }

    @Override
    public void onError(BaseException exception) {
        switch (type) {
            case 0:
                // A type 0 error posts nothing, so banner observers keep whatever value they last
                // had.
                break;
            default:
                ((RequestMoneyViewModel) model).createResultLiveData.setValue(Resource.failure(exception));
                break;
        }
    }
}
