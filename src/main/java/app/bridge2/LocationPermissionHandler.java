/*
 * Makes sure the mini app has location permission and that GPS is switched on before it answers.
 * handle stores the JS callback and then does one of two things: it requests fine and coarse
 * location through PermissionUtils, whose result arrives later in LocationPermissionCallback, or
 * it goes straight to respondGpsStatus when fine location is already granted. respondGpsStatus
 * either reports success or shows a cached tips dialog, whose cancel button (a MultiClickListener
 * of type 0) dismisses it and fails the call. The callback and the dialog live on the handler
 * instance and are shared by every call to it.
 */
package app.bridge2;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import app.ui.click.RoutedClickListener;

import logging.Logger;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import org.json.JSONException;
import org.json.JSONObject;

@ApiPermissions("requestGPSPermission")
public final class LocationPermissionHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext, @NonNull JSONObject jsonObject) throws Exception {
        // Must be set before either path below, because respondGpsStatus and MultiClickListener
        // answer through this field rather than through a parameter.
        this.callback = jsCallback;
        LocationPermissionHandler.class.toString();
        Logger.log();
        Context context = apiContext.getContainer().getHostActivity();
        // Any result other than 0 (PackageManager.PERMISSION_GRANTED) means fine location is not
        // yet granted. Holding only coarse location still leads to a request.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            PermissionUtils permission = PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            permission.callback(new LocationPermissionCallback(this, apiContext));
            // The answer is left to LocationPermissionCallback, so handle returns here without
            // responding.
            permission.request();
            return;
        }
        Logger.log();
        respondGpsStatus(apiContext, true);
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params, JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }

    // Reports success only when GPS is on and permission was granted; otherwise asks the user to turn on location.
    public final void respondGpsStatus(ApiContext apiContext, Boolean granted) {
        // GPS being disabled or the permission being refused leads to the dialog. For example,
        // granted true with GPS off still shows it. granted is unboxed here, so it must not be
        // null.
        if (!((LocationManager) apiContext.getContainer().getHostActivity().getSystemService("location")).isProviderEnabled("gps") || !granted) {
            Logger.log();
            Context context = apiContext.getContainer().getHostActivity();
            String tipStr = context.getString(R.string.turn_on_location_service_tip);
            // The dialog is built once and reused, so its listeners keep the ApiContext from the
            // first call that needed it.
            if (this.dialog == null) {
                String cancel = apiContext.getContainer().getHostActivity().getString(R.string.cancel);
                String allow = apiContext.getContainer().getHostActivity().getString(R.string.app_allow);
                RoutedClickListener listener = new RoutedClickListener(this, 9);
                MultiClickListener ok = new MultiClickListener(0, this, apiContext);
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = tipStr;
                tipsDialog.negativeText = cancel;
                tipsDialog.positiveText = allow;
                tipsDialog.negativeListener = ok;
                tipsDialog.positiveListener = listener;
                this.dialog = tipsDialog;
            }
            // When the dialog is already on screen, the method returns without showing it again
            // and without answering. The answer then comes from a dialog button.
            if (!this.dialog.showing) {
                this.dialog.getClass().toString();
                Logger.log();
                this.dialog.show(((FragmentActivity) apiContext.getContainer().getHostActivity()).getSupportFragmentManager(), "tipsDialog");
                return;
            }
            return;
        }
        Logger.log();
        JSONObject jsonObject = new JSONObject();
        try {
            // isGranted is only ever sent as true; a refusal reaches the mini app as fail through
            // the dialog's cancel button.
            jsonObject.put("isGranted", Boolean.TRUE);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        this.callback.success(jsonObject);
    }

    /**
     * Holds the JS callback of the latest handle call, which overwrites it each time.
     */
    public JsCallback callback;
    /**
     * Created lazily in respondGpsStatus and kept for later calls; its showing flag stops a second
     * copy from being shown.
     */
    public TipsDialog dialog;
}
