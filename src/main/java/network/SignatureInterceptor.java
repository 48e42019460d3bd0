/*
 * Rewrites every request that has a body into a signed JSON POST. The body is parsed as JSON, and
 * the common parameters and a fresh messageId and timestamp are merged into it. An HMAC-SHA256
 * over the final JSON text is then sent in the Sign header. The Timestamp, Authorization and
 * SignKeyVersion headers go with it, and Authorization is derived from a random key.
 * addCommonParams is static and synchronized, so calls to it run one at a time while filling and
 * reading the shared CommonParams map.
 */
package network;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.SecurityHelper;
import app.settings.BusinessTokenHolder;
import app.util3.AppVersion;
import config.AppEnvConfig;
import logging.Logger;
import security.ApkSignUtils;

public final class SignatureInterceptor implements Interceptor {
    public static synchronized void addCommonParams(Request request, JSONObject jSONObject) throws JSONException {
        String string = request.url().toString();
        boolean isHttp = false;
        try {
            // A URL that Uri cannot parse counts as not http.
            isHttp = TextUtils.equals("http", Uri.parse(string).getScheme());
        } catch (Exception ignored) {
        }
        // deviceId is left out when the scheme is plain http or the URL contains
        // getCustomerMsisdn; otherwise every entry is copied.
        boolean isMsisdnQuery = string.contains("getCustomerMsisdn");
        if (string.contains("getNationalDataKyc")) {
            // Same common parameters, but the language is always English
            Logger.debug();
            Logger.debug();
            BusinessTokenHolder businessTokenHolder = BusinessTokenHolder.instance;
            // Copy of the shared map, refilled with the same keys that refreshCommonParams writes.
            HashMap commonParams = new HashMap(CommonParams.commonParams);
            if (!TextUtils.isEmpty(businessTokenHolder.getToken())) {
                commonParams.put("token", businessTokenHolder.getToken());
            } else {
                commonParams.remove("token");
            }
            commonParams.put("version", AppVersion.getShortVersionName());
            commonParams.put("platform", "android");
            commonParams.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
            commonParams.put("apkSign", ApkSignUtils.getApkSign());
            // This writes into a local copy, so the shared map keeps its own language.
            commonParams.put("language", "en");
            Logger.debug();
            Logger.debug();
            for (Map.Entry entry : (Set<Map.Entry>) Collections.unmodifiableMap(commonParams).entrySet()) {
                if ((!isHttp && !isMsisdnQuery) || !TextUtils.equals("deviceId", (CharSequence) entry.getKey())) {
                    jSONObject.put((String) entry.getKey(), entry.getValue());
                }
            }
            return;
        }
        Logger.debug();
        // Refreshed on every call so the token and language reflect their current values.
        CommonParams.refreshCommonParams();
        Logger.debug();
        // put replaces existing values, so a common parameter overwrites a body field with the
        // same name.
        for (Map.Entry entry2 : (Set<Map.Entry>) Collections.unmodifiableMap(CommonParams.commonParams).entrySet()) {
            if ((!isHttp && !isMsisdnQuery) || !TextUtils.equals("deviceId", (CharSequence) entry2.getKey())) {
                jSONObject.put((String) entry2.getKey(), entry2.getValue());
            }
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String str;
        Request request = chain.request();
        RequestBody requestBodyBody = request.body();
        if (requestBodyBody == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        requestBodyBody.writeTo(buffer);
        String strReadString = buffer.readString(StandardCharsets.UTF_8);
        try {
            JSONObject jSONObject = !TextUtils.isEmpty(strReadString) ? new JSONObject(strReadString) : new JSONObject();
            addCommonParams(request, jSONObject);
            // Added after the common parameters, so these also replace any body fields with the
            // same names.
            for (Map.Entry entry : (Set<Map.Entry>) CommonParams.newMessageParams().entrySet()) {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            }
            String strRandomHexKey = SecurityHelper.randomHexKey();
            // Separate from the body timestamp field. This one value is both the start of the HMAC
            // key and the Timestamp header, so the two stay in step.
            long jCurrentTimeMillis = System.currentTimeMillis();
            String strEncryptSign = SecurityHelper.encryptSign(strRandomHexKey);
            // The signed text has to match the sent body, and the body below is built by the same
            // toString and replace calls.
            String strReplace = jSONObject.toString().replace("\\/", "/");
            // HMAC of the body, keyed with the timestamp followed by the random key
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                // Example: timestamp 1000 and key ab give the key string 1000ab.
                mac.init(new SecretKeySpec((jCurrentTimeMillis + strRandomHexKey).getBytes(), "HmacSHA256"));
                str = AppEnvConfig.encode(mac.doFinal(strReplace.getBytes()));
            } catch (IllegalArgumentException ignored) {
                str = "";
            } catch (Exception e) {
                e.toString();
                Logger.debug();
                str = "";
            }
            return chain.proceed(request.newBuilder().addHeader("Sign", str).addHeader("Timestamp", String.valueOf(jCurrentTimeMillis)).addHeader("Authorization", strEncryptSign).addHeader("SignKeyVersion", SecurityHelper.signKeyBean.getSignKeyVersion()).post(RequestBody.create(jSONObject.toString().replace("\\/", "/"), MediaType.parse("application/json"))).build());
        } catch (JSONException e) {
            e.getMessage();
            Logger.debug();
            return chain.proceed(request);
        }
    }
}
