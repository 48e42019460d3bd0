/*
 * Handles a register-with-KYC response. Without poll frequencies, registration counts as finished:
 * the view is notified with the response and the business token is set. With them, tag status
 * polling begins and uses the frequencies as delays. A request failure logs and notifies the view
 * with an empty message.
 */
package app.kyc.register;

import http.HttpCallback;
import app.login.callback.LoginCallback;
import app.settings.BusinessTokenHolder;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import logging.Logger;

public final class RegisterKycErrorCallback extends HttpCallback {
    public final String receiverMsisdn;

    public final KycRegisterPoller poller;


    public RegisterKycErrorCallback(KycRegisterPoller kycRegisterPoller,
                                    LoginCallback loginCallback,
                                    String receiverMsisdn) {
        super(loginCallback);
        this.poller = kycRegisterPoller;
        this.receiverMsisdn = receiverMsisdn;
    }

    @Override
    public void onSuccess(Object object) {
        AsyncRegisterWithKycResp resp = (AsyncRegisterWithKycResp) object;
        // An empty array is not null, so it goes to startPolling, where its zero length makes the
        // first response finish at once.
        if (resp.getPollFreq() == null) {
            ((KycRegisterView) poller.view).onKycRegistered(resp);
            ((KycRegisterView) poller.view).onFailure("");
            BusinessTokenHolder.instance.setToken(resp.getToken());
        } else {
            // The response is passed along so that the last polling step can deliver it and set
            // its token.
            poller.startPolling(receiverMsisdn, resp.getPollFreq(), resp);
        }
    }

    @Override
    public void onFailure(String str) {
        Logger.logError();
        ((KycRegisterView) poller.view).onFailure("");
    }
}
