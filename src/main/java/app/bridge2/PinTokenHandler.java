/*
 * Exchanges a user PIN for a PIN token. handle encrypts the payload's pin with SecurityHelper,
 * pairs it with the current pin key version, and posts both to verifyTransCredential. The request
 * runs on SchedulerHolder.ioScheduler and is observed on the Android main thread, where
 * PinTokenSubscriber turns the response into the page's reply. handle returns before the network
 * call completes.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.callback5.NativeApiContext;
import scheduler.SchedulerHolder;

import java.util.HashMap;

import org.json.JSONObject;

@ApiPermissions(value = "exchangePinToken")
public final class PinTokenHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        String pin = payload.optString("pin");
        HashMap<String, String> hashMap = new HashMap<>();
        String encryptedPin = SecurityHelper.encryptPin(pin);
        // The version is read from SecurityHelper's shared pinKeyBean, so a null bean makes this
        // line throw before any request is made.
        String pinKeyVersion = SecurityHelper.pinKeyBean.getPinKeyVersion();
        // These two map entries form the request body passed to verifyTransCredential.
        hashMap.put("initiatorPin", encryptedPin);
        hashMap.put("pinVersion", pinKeyVersion);
        ApiClient.createService().verifyTransCredential(hashMap).subscribeOn(SchedulerHolder.ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new PinTokenSubscriber(callback));
    }

    @Override
    public void handleWith(NativeApiContext page, JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invoke(this, page, payload, callback);
    }

    @Override
    public void handleDirect(JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invokeWithoutContext(this, callback, payload);
    }

    @Override
    public String[] getApiNames() {
        return JsApiHandlerDefaults.getApiNames(this);
    }
}
