/*
 * Retrofit callback that reports exactly one outcome to the DispatchCallback: either the parsed
 * app info or a failure.
 */
package app.miniapp;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;



import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Turns a mini app query response into GarsarexAppInfo, read from the "data" object of the JSON body.
 */
public final class AppInfoResponseCallback implements Callback<ResponseBody> {

    public final DispatchCallback callback;

    public AppInfoResponseCallback(DispatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        DispatchCallback callback = this.callback;
        ResponseBody body = response.body();
        // A null body, as Retrofit gives for unsuccessful responses, is reported as a failure with
        // no message.
        if (body != null) {
            try {
                // A body that is not JSON, or that has no "data" object, throws here:
                // optJSONObject returns null and toString then fails. The catch turns either case
                // into onFailure(null).
                String data = new JSONObject(body.string()).optJSONObject("data").toString();
                callback.onAppInfoLoaded(new Gson().fromJson(data, GarsarexAppInfo.class));
            } catch (Exception e) {
                callback.onFailure(null);
            }
        } else {
            callback.onFailure(null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures pass the throwable's text, unlike the null message used for bad
        // responses.
        callback.onFailure(t.toString());
    }
}
