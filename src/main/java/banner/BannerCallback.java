/*
 * Takes the outcome of a banner request and posts it on the transfer view model's
 * responseLiveData, wrapped as a success or failure Resource; loading and completion post nothing.
 */
package banner;

import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.List;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * Hands a page's banners to its view model; kind 0 is the transfer screens' view model, whose
 * responseLiveData the banner carousel observes.
 */
public final class BannerCallback implements RequestCallback<List<HomeBannerBean>> {
    public final Object viewModel;

    public final int kind;

    public BannerCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Posts with setValue, which LiveData allows only on the main thread, so these callbacks must
     * arrive there.
     */
    @Override
    public void onSuccess(List<HomeBannerBean> banners) {
        ((TransferToBankViewModel) viewModel).responseLiveData.setValue(Resource.success(banners));
    }

    /**
     * A failure replaces the value last posted, so observers see the error.
     */
    @Override
    public void onError(BaseException e) {
        ((TransferToBankViewModel) viewModel).responseLiveData.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(List<HomeBannerBean> banners) {
    }
}
