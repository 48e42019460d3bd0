/*
 * Handles getContacts by asking ContactHelper for all contacts through the host activity. A
 * ContactsCallback answers the page when the lookup finishes, so handle returns at once and the
 * reply arrives later.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.contacts2.ContactHelper;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import org.json.JSONObject;

@ApiPermissions(value = "getContacts")
public final class ContactsHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        // The host activity must be a FragmentActivity, or the cast throws before the lookup
        // starts.
        ContactHelper.requestAllContacts((FragmentActivity) nativeCallbackContext.getContainer().getHostActivity(), new ContactsCallback(callback));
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
