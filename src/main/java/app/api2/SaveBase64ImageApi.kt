/*
 * Saves a base64-encoded image to device storage for a mini app. The string is decoded into a
 * Bitmap before any permission is asked, so bad input fails at once with a params error. The
 * bitmap goes to ImageSaver only after the write-storage scope check succeeds, and the saver's
 * result text is embedded in the success errMsg. A cancelled check and a failed check each produce
 * their own error message.
 */
package app.api2

import app.host.CallbackUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import org.json.JSONObject
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.device2.ImageSaver
import app.json.JsonBuilder

/** saveBase64Image API 实现。 */
@ApiPermissions("saveBase64Image")
object SaveBase64ImageApi : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val base64 = params.optString("base64")
        if (TextUtils.isEmpty(base64)) {
            callback.fail(JSONObject().put("errMsg", "saveBase64Image: fail, params error"))
            return
        }
        // Base64.decode throws on malformed text, and decodeByteArray returns null for bytes that
        // are not an image. Both cases end in the same params error below.
        val bitmap: Bitmap? =
            try {
                val decodeByte = Base64.decode(base64, Base64.NO_WRAP)
                BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
            } catch (e: Exception) {
                Log.e("[Api:saveBase64Image]", e.javaClass.simpleName)
                null
            }
        if (bitmap == null) {
            callback.fail(JSONObject().put("errMsg", "saveBase64Image: fail, params error"))
            return
        }
        MiniAppManager.checkScope(context.getContainer().getHostActivity(), object : CancellableCallback<JSONObject> {
            override fun onCancel(data: JSONObject?) {
                CallbackUtils.failWithMessage(SaveBase64ImageApi, callback, "unauthorized, user cancel authorize")
            }

            override fun onFail(data: JSONObject?) {
                callback.fail(JsonBuilder.of("errMsg", "storage permission auth failed."))
            }

            override fun onSuccess(data: JSONObject?) {
                val result = ImageSaver.saveImage(context.getContainer().getHostActivity(), bitmap)
                callback.success(JSONObject().put("errMsg", "saveBase64Image: $result"))
            }
        }, "scope.write.storage")
    }

}
