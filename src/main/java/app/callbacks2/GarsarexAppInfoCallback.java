/*
 * Adapts one target object to two callback interfaces. For Retrofit it treats the target as a
 * DispatchCallback: the body's JSON "data" object is re-serialized, parsed by Gson into a
 * GarsarexAppInfo and passed to onAppInfoLoaded, and every failure path ends in the target's
 * onFailure. For CYCallback success it treats the target as a ChatHistorySearchViewModel. Which
 * role the target plays depends on which interface method is called, so a mismatched target throws
 * ClassCastException.
 */
package app.callbacks2;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYCallback;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GarsarexAppInfoCallback implements CYCallback, Callback<ResponseBody> {
    /**
     * Held as Object and cast inside each method, so its type is checked only when a callback
     * fires.
     */
    public final Object target;

    public GarsarexAppInfoCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        DispatchCallback dispatchCallback = (DispatchCallback) this.target;
        Object body = response.body();
        // A null body is reported as onFailure(null).
        if (body != null) {
            try {
                // A missing "data" object makes toString throw, so it is reported like unreadable
                // or non-JSON bodies: onFailure(null).
                String data = new JSONObject(((ResponseBody) body).string()).optJSONObject("data").toString();
                dispatchCallback.onAppInfoLoaded(new Gson().fromJson(data, GarsarexAppInfo.class));
            } catch (Exception unused) {
                dispatchCallback.onFailure(null);
            }
        } else {
            dispatchCallback.onFailure(null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        ((DispatchCallback) this.target).onFailure(th.toString());
    }

    @Override
    public void onFail(int code, String message) {
    }

    @Override
    public void onSuccess(Object result) {
        ChatHistorySearchViewModel.updateMessages((ChatHistorySearchViewModel) this.target, (List) result);
    }
}
