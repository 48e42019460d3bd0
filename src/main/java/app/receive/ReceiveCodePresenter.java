package app.receive;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import java.util.HashMap;

import app.api.ApiClient;
import app.jsbridge.Presenter;
import http.HttpCallback;
import receiveview.ReceiveCodeView;

/**
 * Fetches the receive-money QR codes (v1/getQrCodeList): plain codes with no amount, or codes
 * for an amount and its notes. A failure hands the view a null list, which it ignores.
 */
public final class ReceiveCodePresenter extends Presenter<ReceiveCodeView> {

    public ReceiveCodePresenter(ReceiveCodeView view) {
        super(view);
    }

    public final void setAmount(String amount, String notes) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(amount)) {
            params.put("amount", amount);
        }
        if (!TextUtils.isEmpty(notes)) {
            params.put("notes", notes);
        }
        request(ApiClient.createService().getQrCodeList(params), new HttpCallback<GetQrCodeResp>(view, true, "getQrCodeList") {
            @Override
            public final void onFailure(String str) {
                ReceiveCodePresenter.this.view.onQrCodesReceived(amount, null);
            }

            @Override
            public final void onSuccess(GetQrCodeResp resp) {
                ReceiveCodePresenter.this.view.onQrCodesReceived(amount, resp.getQrCodes());
            }
        });
    }
}
