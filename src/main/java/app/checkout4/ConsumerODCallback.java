/*
 * Bridges an OD subscription request to the view model: an error is pushed into errorData, and a
 * success first sets the shared OdStatus flag and then pushes the result into successData.
 */
package app.checkout4;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.module_checkout.od.ConsumerODViewModel;

public final class ConsumerODCallback extends BaseViewModel.RequestCallback<Object> {
    public final ConsumerODViewModel viewModel;

    public ConsumerODCallback(ConsumerODViewModel viewModel0) {
        // RequestCallback is an inner class of BaseViewModel, so the qualified super call binds it to
        // viewModel0.
        viewModel0.super();
        this.viewModel = viewModel0;
    }

    @Override
    public void onError(BaseException exc) {
        super.onError(exc);
        // setValue rather than postValue, so this callback must run on the main thread, as
        // LiveData requires.
        this.viewModel.errorData.setValue(exc);
    }

    @Override
    public void onSuccess(Object ignored) {
        super.onSuccess(ignored);
        // Set before successData changes, so observers of successData already see the flag as
        // true.
        OdStatus.instance.hasSucceeded=true;
        this.viewModel.successData.setValue(ignored);
    }
}
