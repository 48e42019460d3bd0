package verifyview;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

/**
 * A screen that finds its receiver by a scanned code (v1/scanQrCode) or a typed number (its
 * verify request), as verify.ScanQrCallback and verify.VerifyNumberCallback report to it; a failed
 * lookup comes as a null reply or the failure's message.
 */
public interface ScanVerifyView extends LoginCallback {
    void onScanResult(ScanQrResp resp);

    void onScanFailed(String message);

    void onVerifyNumberResult(VerifyNumberResp resp);
}
