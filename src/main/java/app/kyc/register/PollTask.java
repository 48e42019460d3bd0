/*
 * Runnable that starts one more polling round by calling startPolling with the receiver number,
 * delay array and registration response it captured, so the round can be scheduled after a delay.
 */
package app.kyc.register;

import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;

public final class PollTask implements Runnable {
    public final KycRegisterPoller poller;
    public final String receiverMsisdn;
    public final int[] pollFrequencies;
    public final AsyncRegisterWithKycResp kycResp;

    public PollTask(KycRegisterPoller kycRegisterPoller, String receiverMsisdn, int[] pollFrequencies, AsyncRegisterWithKycResp kycResp) {
        this.poller = kycRegisterPoller;
        this.receiverMsisdn = receiverMsisdn;
        this.pollFrequencies = pollFrequencies;
        this.kycResp = kycResp;
    }

    @Override
    public void run() {
        // The same array is reused, so the poller's attempt counter alone decides which delay
        // comes next.
        poller.startPolling(receiverMsisdn, pollFrequencies, kycResp);
    }
}
