/*
 * Forwards a transfer result from JS to the pocket status sink. The transferResp JSON string is
 * parsed into a TransferResp and tagged with the business type. It then goes to buyPackageCallback
 * for "BuyPackage" or to airtimeCallback for "AirtimeRecharge". Other business types are ignored,
 * and the JS callback is not called on any path.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import logging.Logger;
import pocket.PocketStatusSink;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import org.json.JSONObject;

/**
 * @Description: pass a transfer result to the matching pocket callback
 */
@ApiPermissions(value = "sendChatMessage")
public final class SendChatMessageHandler implements JsApiHandler {

    /**
     * Parses the transfer response and forwards it by business type.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        String transferResp = params.optString("transferResp");
        String businessType = params.optString("businessType");
        // An empty or missing businessType ends the call with no action.
        if (TextUtils.isEmpty(businessType)) {
            return;
        }
        // The sink instance is read once and used by both branches.
        PocketStatusSink callBack = PocketStatusSink.instance;
        if (TextUtils.equals("BuyPackage", businessType)) {
            // Parse errors and exceptions from the sink callback, including a null callback field,
            // are logged and go no further.
            try {
                TransferResp transferResponse = GsonUtils.fromJson(transferResp, TransferResp.class);
                // Gson returns null for an empty string, so a missing transferResp sends nothing.
                if (transferResponse == null) {
                    return;
                }
                transferResponse.setBusinessType(businessType);
                callBack.buyPackageCallback.onSuccess(transferResponse);
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        // A separate if rather than else; the two types are compared for equality, so at most one
        // branch runs.
        if (TextUtils.equals("AirtimeRecharge", businessType)) {
            try {
                TransferResp transferResponse = GsonUtils.fromJson(transferResp, TransferResp.class);
                if (transferResponse != null) {
                    transferResponse.setBusinessType(businessType);
                    callBack.airtimeCallback.onSuccess(transferResponse);
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
    }
}
