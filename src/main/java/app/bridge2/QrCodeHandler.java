/*
 * Builds a QR code image for createQRCode and returns it as base64 JPEG. An empty qrcode field
 * fails at once. Otherwise ZXing encodes the text into a 200 by 200 BitMatrix with the shared
 * QrEncodeHints, and the matrix is painted into an ARGB bitmap, using the app's black for set
 * modules and white elsewhere. The bitmap is then JPEG-compressed and base64-encoded. Encoding
 * errors fail with a message, while compression errors leave img empty and still reply with
 * success.
 */
package app.bridge2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.barcode.QrEncodeHints;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;

import org.json.JSONObject;

@ApiPermissions(value = "createQRCode")
public final class QrCodeHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        String content = payload.optString("qrcode");
        // optString returns an empty string for a missing field, so a missing field and an empty
        // one both take this branch.
        if (TextUtils.isEmpty(content)) {
            callback.fail(new JSONObject("{\"message\":\"qrcode is empty\"}"));
        } else {
            // The dark colour is taken from the host activity's resources.
            int color = nativeCallbackContext.getContainer().getHostActivity().getResources().getColor(R.color.black);
            Bitmap loadingDrawable = null;

            final EnumMap encodeHints = QrEncodeHints.encodeHints;

            try {
                BitMatrix encode = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200, encodeHints);
                // 40000 is 200 times 200: one int per pixel, in row-major order.
                int[] pixels = new int[40000];
                for (int y = 0; y < 200; y++) {
                    for (int x = 0; x < 200; x++) {
                        if (encode.get(x, y)) {
                            // The index y*200+x lays the rows end to end. For example, x=3 and y=2
                            // lands at 403.
                            pixels[(y * 200) + x] = color;
                        } else {
                            // -1 is 0xFFFFFFFF, which is opaque white in ARGB.
                            pixels[(y * 200) + x] = -1;
                        }
                    }
                }
                Bitmap createdBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                // The stride of 200 matches the row width used to fill the array, so row y starts
                // at offset y*200.
                createdBitmap.setPixels(pixels, 0, 200, 0, 0, 200, 200);
                loadingDrawable = createdBitmap;
            } catch (Exception e) {
                e.printStackTrace();
                callback.fail(new JSONObject("{\"message\":\"qrcode encode failed\"}"));
                return;
            }
            String encoded = "";
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 asks for the least JPEG loss.
                loadingDrawable.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            } catch (Exception unused) {
            }
            // This line is reached even when compression threw, in which case img is an empty
            // string.
            JSONObject result = new JSONObject();
            result.put("img", encoded);
            callback.success(result);
        }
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
