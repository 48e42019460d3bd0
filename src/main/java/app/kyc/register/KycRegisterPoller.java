/*
 * Polls the register tag status for a receiver number after a KYC registration, and schedules
 * itself again on the UI thread while the server reports Processing. pollAttempt counts responses
 * across rounds and indexes the delay array, whose entries are seconds. When the attempts run out,
 * or the status is SUCCESS, the view is notified with the registration response and the business
 * token is set. Any other status notifies the view and shows the server's failure reason in a
 * toast. A request failure logs and stops polling.
 */
package app.kyc.register;

import app.api.ApiClient;
import http.HttpCallback;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.settings.BusinessTokenHolder;
import toast.ToastUtils2;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryRegisterTagInfoResp;
import logging.Logger;

import java.util.HashMap;

public final class KycRegisterPoller extends Presenter {

    /**
     * Shared by all polling rounds; it advances once for each successful response and not for
     * failures.
     */
    public int pollAttempt;

    public final void startPolling(String receiverMsisdn, int[] pollFrequencies, AsyncRegisterWithKycResp kycResp) {
        // The query carries only the receiver number, under the key receiverMsisdn.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("receiverMsisdn", receiverMsisdn));
        request(
                ApiClient.createService().queryRegisterTagInfo(map),
                new HttpCallback((LoginCallback) view) {
                    @Override
                    public void onFailure(String code) {
                        Logger.logError();
                        ((KycRegisterView) KycRegisterPoller.this.view).onFailure("");
                    }

                    @Override
                    public void onSuccess(Object msg) {
                        QueryRegisterTagInfoResp resp = (QueryRegisterTagInfoResp) msg;
                        // This is checked before the status, so once every delay has been used the
                        // flow finishes as registered, even if the latest status is still
                        // Processing. Example: with delays {2, 5}, the first response waits 2 s,
                        // the second waits 5 s, and the third ends polling.
                        if (pollAttempt >= pollFrequencies.length) {
                            ((KycRegisterView) KycRegisterPoller.this.view).onKycRegistered(kycResp);
                            ((KycRegisterView) KycRegisterPoller.this.view).onFailure("");
                            BusinessTokenHolder.instance.setToken(kycResp.getToken());
                        } else if ("Processing".equals(resp.getUpdateTagStatus())) {
                            long duration;
                            if (pollAttempt < pollFrequencies.length) {
                                // Entries are seconds: an entry of 3 waits 3000 ms before the next
                                // query.
                                duration = pollFrequencies[pollAttempt] * 1000L;
                            } else {
                                duration = 2000;
                            }
                            // The next round runs through PollTask, which calls startPolling again
                            // with the same arguments, so pollAttempt is the only state that
                            // differs between rounds.
                            ThreadUtils.runOnUiThreadDelayed(
                                    new PollTask(KycRegisterPoller.this, receiverMsisdn, pollFrequencies, kycResp),
                                    duration
                            );
                        } else if ("SUCCESS".equals(resp.getUpdateTagStatus())) {
                            ((KycRegisterView) KycRegisterPoller.this.view).onKycRegistered(kycResp);
                            ((KycRegisterView) KycRegisterPoller.this.view).onFailure("");
                            BusinessTokenHolder.instance.setToken(kycResp.getToken());
                        } else {
                            ((KycRegisterView) KycRegisterPoller.this.view).onFailure("");
                            // The failure reason comes from the server response and is shown as
                            // given.
                            ToastUtils2.show(1, resp.getFailureReason());
                        }
                        // Runs after every branch, the finishing ones included, so the next
                        // response reads a count that covers all earlier responses.
                        pollAttempt++;
                    }
                }
        );
    }

    /**
     * 构造
     *
     * @param loginCallback 回调
     */
    public KycRegisterPoller(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
