package app.airtime;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;

import java.util.List;

/**
 * Hands a request's outcome to a view model by kind; kind 0, the only one used, is the buy-airtime
 * page's banners (success or failure on bannerLiveData).
 */
public final class ViewModelCallback implements RequestCallback {
    public final Object viewModel;

    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object data) {
        ((BuyAirTimeViewModel) viewModel).bannerLiveData.setValue(Resource.success((List) data));
    }

    @Override
    public void onError(BaseException baseException) {
        ((BuyAirTimeViewModel) viewModel).bannerLiveData.setValue(Resource.failure(baseException));
    }
}
