/*
 * Delivers a request's outcome into a view model's LiveData as a Resource, picking the view model
 * by the type set at construction. Type 0 targets the automatic payment list and every other type
 * targets the manual rollover result. Errors become Resource.failure and responses
 * Resource.success, while onComplete and onLoading change nothing.
 */
package app.callback2;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.ManualRolloverViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.ArrayList;

import app.mapper.Resource;

public final class ViewModelListCallback implements RequestCallback {
    public final int type;
    public final Object target;

    public ViewModelListCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public ViewModelListCallback() {
        this.type = 1;
        this.target = new ArrayList();
    }

    @Override // app.net.RequestCallback
    public void onComplete() {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public void onError(BaseException baseException) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AutomaticPaymentViewModel) target).paymentListLiveData.setValue(Resource.failure(baseException));
                return;
            // Any type other than 0 reaches here, so the target must then be a
            // ManualRolloverViewModel.
            default:
                ((ManualRolloverViewModel) target).rolloverLiveData.setValue(Resource.failure(baseException));
                return;
        }
    }

    @Override // app.net.RequestCallback
    public void onLoading(Object data) {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public void onSuccess(Object result) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AutomaticPaymentViewModel) target).paymentListLiveData.setValue(Resource.success((AutomaticPaymentListResp) result));
                return;
            default:
                ((ManualRolloverViewModel) target).rolloverLiveData.setValue(Resource.success((BaseResp) result));
                return;
        }
    }
}
