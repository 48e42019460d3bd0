/*
 * Adapts a RequestCallback to the request-money view model. Success and failure each become a
 * Resource on favorListLiveData, and loading and completion are dropped.
 */
package request;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

/** Result of the favourites query of the create-request screen (kind 3), into favorListLiveData. */
public final class QueryBlackOrFavCallback implements RequestCallback<BlackOrFavResp> {
    public final RequestMoneyViewModel viewModel;
    public final int kind;

    public QueryBlackOrFavCallback(RequestMoneyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * No loading state is published, so from this callback favorListLiveData only sees success or
     * failure.
     */
    @Override
    public void onLoading(BlackOrFavResp data) {
    }

    @Override
    public void onSuccess(BlackOrFavResp data) {
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        viewModel.favorListLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.favorListLiveData.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }
}
