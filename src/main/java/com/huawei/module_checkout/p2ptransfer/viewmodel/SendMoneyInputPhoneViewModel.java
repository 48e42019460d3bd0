/*
 * Looks up a receiver's number before send money asks for an amount. verifyReceiver puts loading
 * on receiverResult, then sends the number and sets success or error from the callback, which the
 * activity observes. observeData ties forever-observers to this view model, and onCleared removes
 * each one it registered.
 */
package com.huawei.module_checkout.p2ptransfer.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.net.RequestCallback;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.kbz.chat.chat_room.data.VerifyP2PTransferRepository;

import sendmoney.data.SendMoneyRepository;

/**
 * Send money's receiver check: the number typed, picked or scanned is looked up
 * (v1/verifyP2PTransfer) before the amount is asked for.
 */
public class SendMoneyInputPhoneViewModel extends ViewModel {
    public final MutableLiveData<Resource<VerifyNumberResp>> receiverResult = new MutableLiveData<>();

    public final SendMoneyRepository repository = new SendMoneyRepository();

    /**
     * Holds one removal per observeData call; onCleared runs them and empties the list, and
     * observing the same pair twice records two removals.
     */
    private final List<Runnable> observerRemovals = new ArrayList<>();

    /** Hands data's values to observer while this view model lives. */
    public <T> void observeData(LiveData<T> data, Observer<? super T> observer) {
        // observeForever has no lifecycle owner, so the observer stays attached until its matching
        // removal runs in onCleared.
        data.observeForever(observer);
        observerRemovals.add(() -> data.removeObserver(observer));
    }

    @Override
    protected void onCleared() {
        for (Runnable removal : observerRemovals) {
            removal.run();
        }
        observerRemovals.clear();
        super.onCleared();
    }

    public void verifyReceiver(String msisdn) {
        // Loading is set before the request is sent, so the activity shows its dialog first;
        // setValue requires the main thread.
        receiverResult.setValue(Resource.loading(null));
        VerifyP2PTransferRepository repository = new VerifyP2PTransferRepository();
        repository.addParams("receiverMsisdn", msisdn);
        repository.sendRequest(new RequestCallback<VerifyNumberResp>() {
            @Override
            public void onSuccess(VerifyNumberResp resp) {
                receiverResult.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                // The error carries no data, and the activity shows its message as a toast.
                receiverResult.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(VerifyNumberResp resp) {
            }
        });
    }
}
