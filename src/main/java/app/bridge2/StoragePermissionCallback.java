/*
 * Answers a storage permission request for the mini app. A denial shows a permission-denied toast,
 * with text from the host activity's strings, and fails the call. A grant returns the granted
 * permission names under "permissionList".
 */
package app.bridge2;

import java.util.List;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.JsCallback;

import logging.Logger;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils2;

public final class StoragePermissionCallback implements PermissionUtils.FullCallback {

    /**
     * Each handle call creates its own instance, so every request keeps its own JS callback.
     */
    public final JsCallback callback;
    public final ApiContext context;

    public StoragePermissionCallback(JsCallback jsCallback, ApiContext apiContext) {
        this.callback = jsCallback;
        this.context = apiContext;
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        LogUtils.e();
        // The toast text is looked up through the ApiContext's container when the denial arrives,
        // not when the request starts.
        ToastUtils2.show(1, this.context.getContainer().getHostActivity().getString(R.string.permissionDenied));
        this.callback.fail();
    }

    @Override
    public final void onGranted(@NonNull List<String> list) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The list is stored as given; an empty list still leads to success.
            jsonObject.put("permissionList", list);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        this.callback.success(jsonObject);
    }
}
