package app.callbacks2;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYCallback;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class GarsarexAppInfoCallback implements CYCallback, ResponseCallback {
    public final Object target;

    public GarsarexAppInfoCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        DispatchCallback dispatchCallback = (DispatchCallback) this.target;
        Object obj = response.body;
        // A null body calls neither onAppInfoLoaded nor onFailure.
        if (obj != null) {
            try {
                // A missing "data" object makes toString throw, so it is reported like unreadable
                // or non-JSON bodies: onFailure(null).
                String data = new JSONObject(((ResponseBody) obj).string()).optJSONObject("data").toString();
                dispatchCallback.onAppInfoLoaded(new Gson().fromJson(data, GarsarexAppInfo.class));
            } catch (Exception unused) {
                dispatchCallback.onFailure(null);
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((DispatchCallback) this.target).onFailure(th.toString());
    }

    @Override
    public void onFail(int i, String str) {
    }

    /**
     * This path casts target to ChatHistorySearchViewModel, while onResponse casts it to
     * DispatchCallback.
     */
    @Override
    public void onSuccess(Object obj) {
        ChatHistorySearchViewModel.updateMessages((ChatHistorySearchViewModel) this.target, (List) obj);
    }
}
