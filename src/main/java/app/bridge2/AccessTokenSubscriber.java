/*
 * Receives the reply to the token request started by GetMiniAppTokenHandler and reports it to the
 * handler's stored JS callback. The loading dialog is closed first in every outcome. A reply
 * becomes a success carrying the shared result object with the token added. An error becomes a
 * plain fail.
 */
package app.bridge2;

import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.topup.view.PayLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import io.reactivex.rxjava3.core.Observer;

public final class AccessTokenSubscriber implements Observer<GetH5AccessTokenResp> {
    public final GetMiniAppTokenHandler handler;
    public final PayLoadingDialog dialog;
    /**
     * Created empty by the handler; onNext adds the "token" key to this same object and passes it
     * on.
     */
    public final JSONObject result;

    public AccessTokenSubscriber(GetMiniAppTokenHandler handler, PayLoadingDialog dialog, JSONObject result) {
        this.handler = handler;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onError(final Throwable e) {
        dialog.dismiss();
        // No error detail reaches the page; the no-argument fail is used.
        handler.callback.fail();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override

    public final void onNext(final GetH5AccessTokenResp resp) {
        dialog.dismiss();
        try {
            result.put("token", resp.getAccessToken());
            handler.callback.success(result);
        } catch (JSONException e) {
            // The dialog is already closed here, so a failed put ends the call with only a plain
            // fail.
            handler.callback.fail();
            e.toString();
            Logger.log();
        }
    }

}
