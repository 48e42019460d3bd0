/*
 * Handles the response the same way RegisterKycErrorCallback does. A response without poll
 * frequencies ends registration at once, notifying the view and setting the business token. A
 * response with frequencies hands off to the poller. A failure logs and reports an empty message
 * to the view.
 */
package app.kyc.register;

import http.HttpCallback;
import app.login.callback.LoginCallback;
import app.settings.BusinessTokenHolder;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import logging.Logger;

public final class RegisterKycSuccessCallback extends HttpCallback {
    public final String receiverMsisdn;

    public final KycRegisterPoller poller;

    public RegisterKycSuccessCallback(KycRegisterPoller kycRegisterPoller, LoginCallback loginCallback, String receiverMsisdn) {
        super(loginCallback);
        this.poller = kycRegisterPoller;
        this.receiverMsisdn = receiverMsisdn;
    }

    @Override
    public void onSuccess(Object object) {
        AsyncRegisterWithKycResp resp = (AsyncRegisterWithKycResp) object;
        if (resp.getPollFreq() == null) {
            ((KycRegisterView) poller.view).onKycRegistered(resp);
            ((KycRegisterView) poller.view).onFailure("");
            BusinessTokenHolder.instance.setToken(resp.getToken());
        } else {
            // The response is carried through every polling round, so its token is set only when
            // polling ends.
            poller.startPolling(receiverMsisdn, resp.getPollFreq(), resp);
        }
    }

    @Override
    public void onFailure(String str) {
        Logger.logError();
        ((KycRegisterView) poller.view).onFailure("");
    }
}
