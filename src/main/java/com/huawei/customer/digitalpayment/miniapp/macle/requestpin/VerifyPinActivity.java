/*
 * Follows the same PIN entry flow as RequestPinActivity, but sends the request to
 * authSensitiveOperationToken and hands the reply to a VerifyPinObserver. Results go back through
 * the extras "code", "result", "selectChannel" and "token". finishWithSuccess writes code "1" and
 * cancel writes code "0", both under RESULT_OK, so callers must read "code" to tell them apart.
 * The disposable container is built with the activity and disposed in onDestroy.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.pin.VerifyPinObserver;
import scheduler.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.Intent;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import java.util.HashMap;

public class VerifyPinActivity extends BaseRequestPinActivity {
    public PayLoadingDialog loadingDialog;
    /**
     * Created eagerly and final, so onDestroy can dispose it without a null check.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Static and given the activity explicitly, so it can be called from outside an instance
     * method.
     */
    public static void finishWithSuccess(VerifyPinActivity verifyPinActivity, String selectChannel, String token) {
        Intent intent = new Intent();
        intent.putExtra("code", "1");
        intent.putExtra("result", "success");
        intent.putExtra("selectChannel", selectChannel);
        intent.putExtra("token", token);
        verifyPinActivity.setResult(RESULT_OK, intent);
        verifyPinActivity.finish();
    }

    @Override
    public final void onPinEntered(String str) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new PayLoadingDialog();
        }
        this.loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");
        HashMap<String, String> hashMap = new HashMap<>();
        String strEncryptPin = SecurityHelper.encryptPin(str);
        String pinKeyVersion = SecurityHelper.pinKeyBean.getPinKeyVersion();
        hashMap.put("initiatorPin", strEncryptPin);
        hashMap.put("pinVersion", pinKeyVersion);
        VerifyPinObserver observer = new VerifyPinObserver(this);
        ApiClient.createService().authSensitiveOperationToken(hashMap).subscribeOn(SchedulerHolder.ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Disposing the container in onDestroy stops this observer from calling into a destroyed
        // activity.
        this.disposable.add(observer);
    }

    @Override
    public final void onCancel() {
        // selectChannel comes from the base activity and is echoed back, so the caller keeps the
        // chosen channel even on cancel.
        String str = this.selectChannel;
        Intent intent = new Intent();
        intent.putExtra("code", "0");
        intent.putExtra("result", "cancel");
        intent.putExtra("selectChannel", str);
        setResult(RESULT_OK, intent);
        finish();
        finish();
    }

    @Override
    protected void onDestroy() {
        this.disposable.dispose();
        super.onDestroy();
    }
}
