package receiveview;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import java.util.List;

import app.login.callback.LoginCallback;

/**
 * The receive-money screen as its presenter sees it: the codes for an amount arrive, and the
 * screen asks for fresh ones when its list runs out.
 */
public interface ReceiveCodeView extends LoginCallback {
    void onQrCodesReceived(String amount, List<GetQrCodeResp.QrCode> list);

    void requestQrCodes();

    void initAccountHelper();
}
