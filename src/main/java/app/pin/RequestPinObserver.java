/*
 * Observes the PIN request call for the request PIN screen. An error shows a toast, closes the
 * loading dialog and clears the PIN input so it can be typed again. A response returns its token
 * and the selected channel to the caller in a result intent and finishes the screen; completion
 * also closes the loading dialog and finishes.
 */
package app.pin;

import android.app.Activity;
import android.content.Intent;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyTransCredentialResp;

import io.reactivex.rxjava3.observers.DisposableObserver;
import toast.ToastUtils2;

public final class RequestPinObserver extends DisposableObserver {
    public final RequestPinActivity activity;

    public RequestPinObserver(RequestPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable th) {
        // A BaseException's response description is preferred over the generic message.
        BaseException baseException = th instanceof BaseException ? (BaseException) th : null;
        if (baseException != null) {
            ToastUtils2.show(1, baseException.getResponseDesc());
        } else {
            ToastUtils2.show(1, th.getMessage());
        }
        RequestPinActivity requestPinActivity = this.activity;
        requestPinActivity.loadingDialog.dismiss();
        // Clearing the input lets the user enter the PIN again after a failure.
        requestPinActivity.binding.pinInput.setText("");
    }

    @Override
    public final void onNext(Object value) {
        VerifyTransCredentialResp resp = (VerifyTransCredentialResp) value;
        RequestPinActivity requestPinActivity = this.activity;
        String token = resp.getToken();
        int i = RequestPinActivity.DEFAULT_VALUE;
        String str = requestPinActivity.selectChannel;
        // The caller receives the token under "token" and the channel under "selectChannel", with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("token", token);
        intent.putExtra("selectChannel", str);
        requestPinActivity.setResult(Activity.RESULT_OK, intent);
        requestPinActivity.finish();
    }

    @Override
    public final void onComplete() {
        // The loading dialog is dismissed here, since the success path does not dismiss it.
        RequestPinActivity requestPinActivity = this.activity;
        requestPinActivity.loadingDialog.dismiss();
        requestPinActivity.finish();
    }
}
