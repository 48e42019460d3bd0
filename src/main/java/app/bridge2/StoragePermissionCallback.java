package app.bridge2;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.JsCallback;

import logging.Logger;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.q_2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils2;

public final class StoragePermissionCallback implements q_2.a_2 {

    public final JsCallback callback;
    public final ApiContext context;

    public StoragePermissionCallback(JsCallback jsCallback, ApiContext apiContext) {
        this.callback = jsCallback;
        this.context = apiContext;
    }

    @Override
    public final void b(@NonNull ArrayList list) {
        e_2.b();
        ToastUtils2.show(1, this.context.getContainer().getHostActivity().getString(R.string.permissionDenied));
    }

    @Override
    public final void a(@NonNull ArrayList list) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("permissionList", list);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        this.callback.success(jsonObject);
    }
}
