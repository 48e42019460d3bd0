/*
 * Starts a payment once LocationFragmentLauncher reports success for its location request. It then
 * builds a StartPayResp from the page's arguments and launches StartPayActivity with it. The JS
 * callback and two flags are handed to that activity through its static fields. A location error
 * is passed to BaseJsApi's sendError, and no payment screen opens.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.digitalpayment.customer.httplib.bean.StartPayResp;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import location.LocationFragmentLauncher;
import app.net.RequestCallback;

@ApiPermissions("startPay")
public final class StartPayHandler extends BaseJsApi {
    @Override
    public final void handle2(@NonNull final JsCallback callback, final ApiContext apiContext,
            @NonNull final JSONObject object) throws Exception {

        LocationFragmentLauncher.INSTANCE.requestLocation(
                (FragmentActivity) apiContext.getContainer().getHostActivity(),
                new RequestCallback() {
                    @Override
                    public final void onError(final BaseException e) {
                        sendError(e, callback);
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onSuccess(final Object result) {
                        Boolean ok = (Boolean) result;

                        StartPayResp resp = new StartPayResp();
                        resp.setRawRequest(object.optString("rawRequest"));
                        // The argument key is business_type, while the extra set below is
                        // businessType.
                        resp.setBusinessType(object.optString("business_type"));
                        // Each missing boolean flag defaults to false.
                        resp.setUseMiniResultFlag(object.optBoolean("useMiniResultFlag", false));
                        resp.setShowPopDialog(object.optBoolean("showPopDialog", false));
                        resp.setAsyncTransaction(object.optBoolean("isAsyncTransaction", false));
                        Context activity = apiContext.getContainer().getHostActivity();
                        JsCallback backup = StartPayActivity.callback;
                        Intent intent = new Intent(activity, StartPayActivity.class);
                        intent.putExtra("startPayResp", resp);
                        // The checkout route (/checkoutModule/startPay) reads the request under its
                        // own names; StartPayActivity hands it these extras.
                        intent.putExtra("rawRequest", resp.getRawRequest());
                        intent.putExtra("businessType", resp.getBusinessType());
                        intent.putExtra("showPopDialog", resp.isShowPopDialog());
                        activity.startActivity(intent);
                        // These fields are static, so a later startPay replaces the callback and
                        // flags of any earlier one still open.
                        StartPayActivity.callback = callback;
                        // The names change here: useMiniResultFlag feeds forceSuccessNotify, and
                        // isAsyncTransaction feeds keepCallbackAlive.
                        StartPayActivity.forceSuccessNotify = resp.isUseMiniResultFlag();
                        StartPayActivity.keepCallbackAlive = resp.isAsyncTransaction();
                    }

                    @Override
                    public final void onLoading(final Object o) {
                    }
                });
    }
}
