/*
 * Forwards request outcomes to one of three receivers chosen by kind. Kinds 0 and 1 post a success
 * or failure Resource to the payment or the loan view model. Other kinds pass app info or error
 * text to a DispatchCallback. onLoading and onComplete are no-ops for every kind.
 */
package data.callbacks;

import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.mapper.Resource;

/**
 * Kind 0 posts BaseResp results to PayForMerchantViewModel and kind 1 to
 * ApplyLoanProductViewModel. Any other kind hands a GarsarexAppInfo to a DispatchCallback.
 */
public final class ResponseCallback implements RequestCallback {
    /**
     * 0 and 1 pick the view models. Any other value, including negatives, takes the
     * DispatchCallback path.
     */
    public final int kind;
    public final Object target;

    public ResponseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(BaseException e) {
        switch (kind) {
            case 0:
                ((PayForMerchantViewModel) target).resultLiveData.setValue(Resource.failure(e));
                return;
            case 1:
                ((ApplyLoanProductViewModel) target).applyLiveData.setValue(Resource.failure(e));
                return;
            default:
                ((DispatchCallback) target).onFailure(e.getMessage());
                return;
        }
    }

    @Override
    public final void onLoading(Object result) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                ((PayForMerchantViewModel) target).resultLiveData.setValue(Resource.success((BaseResp) result));
                return;
            case 1:
                ((ApplyLoanProductViewModel) target).applyLiveData.setValue(Resource.success((BaseResp) result));
                return;
            default:
                ((DispatchCallback) target).onAppInfoLoaded((GarsarexAppInfo) result);
                return;
        }
    }
}
