/*
 * Relays each Resource state of the receiver check into the view model's receiverResult,
 * unchanged.
 */
package sendmoney.observer;

import androidx.lifecycle.Observer;

import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;

import app.resource.Resource;

/** Hands the receiver check's states to the send-money screen's receiverResult. */
public final class SendMoneyObserver implements Observer<Resource> {
    public final SendMoneyInputPhoneViewModel viewModel;

    public SendMoneyObserver(SendMoneyInputPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Resource resource) {
        // The raw Resource goes into receiverResult's typed LiveData, hence the unchecked
        // suppression; setValue needs the main thread.
        viewModel.receiverResult.setValue(resource);
    }
}
