/*
 * Turns a Retrofit response body into a typed object through a Gson adapter, first vetting the
 * outer JSON when checkBusinessCode is set. Only the code SYS00000 reaches the adapter, and any
 * other responseCode becomes a BaseException. An upgrade code also posts the parsed update info on
 * the default EventBus before that exception is thrown. On success the server time difference is
 * recorded, and the body is closed on every path.
 */
package app.network2;

import org.greenrobot.eventbus.EventBus;

import biometric.BiometricPayHelper;

import logging.Logger;
import app.util3.DateUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.TypeAdapter;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public final class BusinessResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    /**
     * Set by the factory; when false, the body goes straight to the adapter with no code check and
     * no server time recording.
     */
    public boolean checkBusinessCode = true;

    public BusinessResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body can be read only once, so the text is kept and used both for the JSON check and
        // for the adapter.
        String result = value.string();
        try {
            if (checkBusinessCode) {
                // 检查外层业务码
                JSONObject jsonObject = new JSONObject(result);
                // A missing responseCode throws JSONException, which ends in the generic
                // parse-error exception below.
                String code = jsonObject.getString("responseCode");
                // 返回码要求升级时，发布升级信息
                if ("60700014".equals(code)) {
                    // Failures while parsing or posting the update info are caught here, so the
                    // code check below still runs and throws.
                    try {
                        final UpdateBean updateBean = GsonUtils.fromJson(jsonObject.toString(), UpdateBean.class);
                        EventBus.getDefault().post(updateBean);
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.log();
                    }
                }
                if (!"SYS00000".equals(code)) {
                    // A missing responseDesc also throws JSONException and so turns into the
                    // parse-error exception instead of a coded one.
                    String semanticsTxt = jsonObject.getString("responseDesc");
                    // 不支持当前 app 版本
                    if ("app.the_app_version_is_not_supported".equals(code)) {
                        // For this code the full response text, rather than the description,
                        // becomes the exception message.
                        throw new BaseException(code, result);
                    }
                    throw new BaseException(code, semanticsTxt);
                }
                // 记录服务器时间
                String serverTimestamp = jsonObject.optString("serverTimestamp");
                if (!TextUtils.isEmpty(serverTimestamp)) {
                    DateUtils.saveServerTimeDiff(serverTimestamp);
                }
            }
            return adapter.fromJson(result);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
            throw new BaseException(BiometricPayHelper.getParseErrorMessage());
        } finally {
            value.close();
        }
    }
}
