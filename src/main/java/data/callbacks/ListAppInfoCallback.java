/*
 * Receives the outcome of a network request and forwards it to the receiver that kind selects.
 * Only onSuccess and onError act; onLoading and onComplete return without doing anything for every
 * kind.
 */
package data.callbacks;

import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;

import java.util.List;

import app.mapper.Resource;

/**
 * Kind 0 feeds a List into the merchant view model. Any other kind passes a GarsarexAppInfo to a
 * DispatchCallback target.
 */
public final class ListAppInfoCallback implements RequestCallback {
    /**
     * Set at construction. Only 0 is special; every other value takes the DispatchCallback path.
     */
    public final int kind;
    public final Object target;

    public ListAppInfoCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(BaseException e) {
        switch (kind) {
            case 0:
                // Errors for kind 0 are dropped, so the merchant list LiveData keeps its previous
                // value.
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
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                ((PayForMerchantViewModel) target).listLiveData.setValue(Resource.success((List) result));
                return;
            default:
                ((DispatchCallback) target).onAppInfoLoaded((GarsarexAppInfo) result);
                return;
        }
    }
}
