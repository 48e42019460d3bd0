/*
 * Routes the outcome of a network request to a screen or view model chosen by the integer type
 * fixed at construction. onError and onSuccess cast the stored target to the class that type
 * stands for, then either push a Resource wrapping the failure or response into that target's
 * LiveData or, for type 1 on error, hide a list on a success screen. onComplete and onLoading
 * leave every target untouched. The type and target never change after construction, so a caller
 * must pass a target of the class its type expects or the cast throws ClassCastException.
 */
package app.callback2;

import com.blankj.utilcode.util.CollectionUtils;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;

import java.util.List;

public final class ActivityResultHandler implements RequestCallback {
    public final int type;
    /**
     * Receiver of the result, held as Object and cast according to type.
     */
    public final Object target;

    public ActivityResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // app.net.RequestCallback
    public final void onComplete() {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public final void onError(BaseException baseException) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AutomaticPaymentViewModel) target).paymentLiveData.setValue(Resource.failure(baseException));
                return;
            case 1:
                int stateKey = CommonSuccessActivity.STATE_KEY;
                ((CommonSuccessActivity) target).setListVisible(false);
                return;
            default:
                return;
        }
    }

    @Override // app.net.RequestCallback
    public final void onLoading(Object data) {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object result) {
        int type = this.type;
        Object target = this.target;
        // Only type 0 has its own case; every other type takes the default branch and is handled
        // as a locked saving product detail response.
        switch (type) {
            case 0:
                BaseResp baseResp = (BaseResp) result;
                ((AutomaticPaymentViewModel) target).paymentLiveData.setValue(Resource.success(baseResp));
                return;
            default:
                TimeSavingProductInfo timeSavingProductInfo = (TimeSavingProductInfo) result;
                ((LockedSavingProductDetailViewModel) target).productDetailLiveData.setValue(Resource.success(timeSavingProductInfo));
                return;
        }
    }
}
