/*
 * Collects a PIN through the base PIN screen, encrypts it and sends it to verifyTransCredential
 * together with the current PIN key version. The reply goes to a RequestPinObserver that holds
 * this activity. The call runs on the IO scheduler and reports on the main thread. Each observer
 * is kept in a CompositeDisposable so onDestroy can cut off pending replies. Cancelling returns
 * RESULT_OK with a null token and a null channel.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.pin.RequestPinObserver;
import scheduler.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.Intent;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import java.util.HashMap;

public class RequestPinActivity extends BaseRequestPinActivity {
    public PayLoadingDialog loadingDialog;
    public CompositeDisposable disposable;

    @Override
    public final void onPinEntered(String str) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new PayLoadingDialog();
        }
        // The dialog is created once and reused on later entries. It is shown before the request
        // starts so it covers the whole round trip.
        this.loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");
        HashMap<String, String> hashMap = new HashMap<>();
        String strEncryptPin = SecurityHelper.encryptPin(str);
        String pinKeyVersion = SecurityHelper.pinKeyBean.getPinKeyVersion();
        hashMap.put("initiatorPin", strEncryptPin);
        hashMap.put("pinVersion", pinKeyVersion);
        Observable requestCall = ApiClient.createService().verifyTransCredential(hashMap).subscribeOn(SchedulerHolder.ioScheduler).observeOn(AndroidSchedulers.mainThread());
        RequestPinObserver requestPinObserver = new RequestPinObserver(this);
        requestCall.subscribe(requestPinObserver);
        // The container is created lazily here, so onDestroy must null-check it in case no PIN was
        // ever entered.
        if (this.disposable == null) {
            this.disposable = new CompositeDisposable();
        }
        this.disposable.add(requestPinObserver);
    }

    @Override
    public final void onCancel() {
        Intent intent = new Intent();
        // The result is RESULT_OK even on cancel. A receiver that reads "token" finds it empty,
        // and RequestPinFragment's request-code 100 branch turns that into onError(null).
        intent.putExtra("token", (String) null);
        intent.putExtra("selectChannel", (String) null);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }
}
