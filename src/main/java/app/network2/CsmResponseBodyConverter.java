/*
 * Converts csm_server-format responses: the text is read once, its integer code must be 0, and
 * only then does the Gson adapter build the result. A nonzero code becomes a BaseException with
 * the code as a string and the msg text, JSON errors become a generic parse-error exception, and
 * the body is closed in every case.
 */
package app.network2;

import biometric.BiometricPayHelper;

import logging.Logger;

import com.google.gson.TypeAdapter;
import com.huawei.common.exception.BaseException;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class CsmResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public CsmResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String result = value.string();
        try {
            //检查外层业务码
            JSONObject jsonObject = new JSONObject(result);
            // getInt also accepts a numeric string such as "0"; a missing or non-numeric code goes
            // to the parse-error path.
            int code = jsonObject.getInt("code");
            if (code != 0) {
                String semanticsTxt = jsonObject.getString("msg");
                throw new BaseException(String.valueOf(code), semanticsTxt);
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
