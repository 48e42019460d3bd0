/*
 * Observes the sensitive authentication call for the verify PIN screen. An error shows its
 * message, closes the loading dialog and clears the PIN input. A response finishes the screen with
 * success, passing the selected channel and the token; if building the result JSON fails, the
 * screen instead finishes with a result intent marking failure. Completion closes the loading
 * dialog and finishes the screen.
 */
package app.pin;

import logging.Logger;

import toast.ToastUtils2;

import android.app.Activity;
import android.content.Intent;

import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.VerifyPinActivity;
import com.huawei.digitalpayment.customer.httplib.response.AuthSensitiveResp;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.observers.DisposableObserver;

public final class VerifyPinObserver extends DisposableObserver {
    public final VerifyPinActivity activity;

    public VerifyPinObserver(VerifyPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable th) {
        // The raw throwable message is shown, with no special handling for service errors.
        ToastUtils2.show(1, th.getMessage());
        String message = th.getMessage();
        Logger.log();
        VerifyPinActivity verifyPinActivity = this.activity;
        verifyPinActivity.loadingDialog.dismiss();
        verifyPinActivity.binding.pinInput.setText("");
    }

    @Override
    public final void onNext(Object value) {
        AuthSensitiveResp resp = (AuthSensitiveResp) value;
        VerifyPinActivity verifyPinActivity = this.activity;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("result", "success");
            // Finishing with success happens after the JSON put, so a put failure skips it and
            // takes the failure path.
            VerifyPinActivity.finishWithSuccess(verifyPinActivity, verifyPinActivity.selectChannel, resp.getToken());
            jSONObject.toString();
            Logger.log();
        } catch (JSONException e) {
            String str = verifyPinActivity.selectChannel;
            Intent intent = new Intent();
            // The failure is carried in the extras, code "-1" and result "failed", while the
            // result code stays RESULT_OK.
            intent.putExtra("code", "-1");
            intent.putExtra("result", "failed");
            intent.putExtra("selectChannel", str);
            verifyPinActivity.setResult(Activity.RESULT_OK, intent);
            verifyPinActivity.finish();
            String message = e.getMessage();
            Logger.log();
        }
    }

    @Override
    public final void onComplete() {
        VerifyPinActivity verifyPinActivity = this.activity;
        // The loading dialog is closed here; the success path leaves it open.
        verifyPinActivity.loadingDialog.dismiss();
        verifyPinActivity.finish();
    }
}
