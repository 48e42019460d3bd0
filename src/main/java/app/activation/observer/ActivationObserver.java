/*
 * Relays the outcome of an activation request into the view model's observable fields: a value
 * re-enables submit, a failure is published as the exception, and completion clears the loading
 * flag.
 */
package app.activation.observer;

import app.observer.ResultCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;

public final class ActivationObserver extends ResultCallback {
    public final AccountActivationViewModel viewModel;

    public ActivationObserver(AccountActivationViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onNext(Object value) {
        // The emitted value itself is ignored; only its arrival matters.
        this.viewModel.submitEnabled.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFailure(BaseException baseException) {
        this.viewModel.exception.setValue(baseException);
    }

    @Override
    public final void onComplete() {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}
