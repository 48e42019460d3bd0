/*
 * Signs request data for the page. The non-empty fields of dataOpt are sorted by key and joined as
 * key=value pairs with &, then followed by appKey, a random nonce, the current millisecond
 * timestamp and headerOpt's version. That string is hashed with SHA-256 and written as upper-case
 * hex. The page receives sign along with the nonce and timestamp that went into it, so it can send
 * all three together.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

@ApiPermissions(value = "signParams")
public final class SignParamsHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        // getJSONObject throws JSONException when the key is missing or not an object, so the call
        // ends in that exception instead of a reply.
        JSONObject headerOpt = payload.getJSONObject("headerOpt");
        JSONObject dataOpt = payload.getJSONObject("dataOpt");
        ArrayList keyList = new ArrayList();
        Iterator<String> keys = dataOpt.keys();
        while (keys.hasNext()) {
            keyList.add(keys.next());
        }
        // Sorting fixes the key order whatever order the JSON object yields. String order compares
        // UTF-16 code units, so upper-case keys come before lower-case ones.
        Collections.sort(keyList);
        ArrayList pairs = new ArrayList();
        for (int i = 0; i < keyList.size(); i++) {
            String key = (String) keyList.get(i);
            if (!TextUtils.isEmpty(key)) {
                String value = dataOpt.optString(key);
                // Values that are empty, or spell null in any case, are skipped. For example, b=2,
                // a=1 and an empty c yield the pairs a=1 and b=2.
                if (!TextUtils.isEmpty(value) && !TextUtils.equals(value.toLowerCase(Locale.ENGLISH), "null")) {
                    pairs.add(key + "=" + value);
                }
            }
        }
        // The nonce is a signed random int written as text, so it can be negative.
        String nonce = "" + new SecureRandom().nextInt();
        String timestamp = "" + new Date().getTime();
        String version = headerOpt.getString("version");
        StringBuilder sb = new StringBuilder();
        Iterator it = pairs.iterator();
        // Joins the pairs with & between them and none after the last one.
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append("&");
            }
        }
        String joined = sb.toString();
        if (!TextUtils.isEmpty(joined)) {
            // A trailing & is added only when some pairs exist, so the fixed tail joins cleanly.
            // With a=1 and b=2, the source begins a=1&b=2&appKey=.
            joined = joined + "&";
        }
        String signSource = new StringBuilder().append(joined).append("appKey=YOUR_APP_KEY&nonce=").append(nonce).append("&timestamp=").append(timestamp).append("&version=").append(version).toString();
        String sign = "";
        if (signSource != null && signSource.length() != 0) {
            // getBytes with no argument encodes with the platform default charset.
            byte[] bytes = signSource.getBytes();
            if (bytes == null || bytes.length <= 0) {
                bytes = null;
            } else {
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    instance.update(bytes);
                    bytes = instance.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    bytes = null;
                }
            }
            if (bytes != null) {
                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                int length = bytes.length;
                if (length > 0) {
                    // The array holds two hex characters per byte, so a 32-byte SHA-256 digest
                    // gives 64 characters.
                    char[] hex = new char[length << 1];
                    int pos = 0;
                    for (byte b : bytes) {
                        int next = pos + 1;
                        // The high nibble goes first, so byte 0xA5 becomes A then 5. The & 15 mask
                        // drops the sign bits that shifting a negative byte brings in.
                        hex[pos] = hexDigits[(b >> 4) & 15];
                        pos = next + 1;
                        hex[next] = hexDigits[b & 15];
                    }
                    sign = new String(hex);
                }
            }
        }
        JSONObject result = new JSONObject();
        // The hex digits are already upper case, so this leaves the string as it is. An empty sign
        // stays empty.
        String upperCase = sign.toUpperCase(Locale.ENGLISH);
        result.put("sign", upperCase);
        result.put("nonce", nonce);
        result.put("timestamp", timestamp);
        callback.success(result);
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
