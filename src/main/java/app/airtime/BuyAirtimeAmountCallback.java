/*
 * Passes the result of an airtime amount request into the view model's amountLiveData as a
 * Resource success or failure. Loading and completion events do nothing, so observers see only the
 * final outcome.
 */
package app.airtime;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;

public final class BuyAirtimeAmountCallback implements RequestCallback {

    /**
     * The view model that receives every result. It is held for as long as this callback lives.
     */
    public final BuyAirTimeViewModel viewModel;

    public BuyAirtimeAmountCallback(BuyAirTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The request must return a BuyAirtimeAmountResp, since any other object fails this cast
        // before anything is posted.
        BuyAirtimeAmountListResp.BuyAirtimeAmountResp resp = (BuyAirtimeAmountListResp.BuyAirtimeAmountResp) data;
        viewModel.amountLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onError(BaseException baseException) {
        viewModel.amountLiveData.setValue(Resource.failure(baseException));
    }
}
