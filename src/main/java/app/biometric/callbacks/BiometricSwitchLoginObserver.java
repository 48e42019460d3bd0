/*
 * Passes the outcome of the biometric login switch request into BiometricSwitchViewModel's
 * LiveData. Errors go to errorData, and completion turns loading off.
 */
package app.biometric.callbacks;

import app.observer.ResultCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;

public final class BiometricSwitchLoginObserver extends ResultCallback {
    public final BiometricSwitchViewModel viewModel;

    public BiometricSwitchLoginObserver(BiometricSwitchViewModel biometricSwitchViewModel) {
        super();
        this.viewModel = biometricSwitchViewModel;
    }

    @Override
    public final void onFailure(BaseException baseException) {
        this.viewModel.errorData.setValue(baseException);
    }

    @Override
    public final void onComplete() {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onNext(Object response) {
        BaseResp baseResp = (BaseResp) response;
        // Any emitted response sets biometricSwitchState to true, whatever its fields hold.
        this.viewModel.biometricSwitchState.setValue(Boolean.TRUE);
    }
}
