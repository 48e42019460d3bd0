/*
 * Routes a request's outcome into the LiveData of one of three view models, chosen by kind. kind 0
 * targets CashInViaChapaViewModel, 1 targets H5PayViewModel2, and any other value targets
 * RequestMoneyViewModel. The view model passed in must be of the matching class, or the casts
 * throw ClassCastException. Success wraps the response in a success resource, and errors become an
 * error or failure resource; loading and completion are ignored.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.net.RequestCallback;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.module_cash.chapa.viewmodel.CashInViaChapaViewModel;
import com.huawei.module_checkout.htmlpay.viewmodel.H5PayViewModel2;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

public final class PaymentResultCallback implements RequestCallback {
    public final ViewModel viewModel;
    public final int kind;

    /**
     * The caller must pair kind with the right view model; nothing here checks the pairing.
     */
    public PaymentResultCallback(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException e) {
        // LiveData.setValue must run on the main thread, so these callbacks are expected to arrive
        // there.
        switch (kind) {
            case 0:
                ((CashInViaChapaViewModel) viewModel).chapaLiveData.setValue(Resource.error(e, null));
                break;
            case 1:
                ((H5PayViewModel2) viewModel).checkoutLiveData.setValue(Resource.error(e, null));
                break;
            default:
                ((RequestMoneyViewModel) viewModel).requestMoneyLiveData.setValue(app.mapper.Resource.failure(e));
                break;
        }
    }

    @Override
    public final void onLoading(Object param) {
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                // value must be a ChapaResp here, or the cast throws before anything is posted.
                ChapaResp resp = (ChapaResp) value;
                ((CashInViaChapaViewModel) viewModel).chapaLiveData.setValue(Resource.success(resp));
                break;
            case 1:
                CheckoutResp resp2 = (CheckoutResp) value;
                ((H5PayViewModel2) viewModel).checkoutLiveData.setValue(Resource.success(resp2));
                break;
            default:
                // Any response class reaching the default branch must be a BaseResp.
                BaseResp resp3 = (BaseResp) value;
                ((RequestMoneyViewModel) viewModel).requestMoneyLiveData.setValue(app.mapper.Resource.success(resp3));
                break;
        }
    }
}
