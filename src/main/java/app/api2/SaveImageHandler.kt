/*
 * Implements saveImage. It reads base64 image data, waits for the "scope.write.storage"
 * authorization, then decodes the data into a bitmap and hands it to ImageSaver, returning that
 * call's outcome as "result". Decoding errors are answered with success and result false; only
 * authorization outcomes use fail.
 */
package app.api2

import app.host.CallbackUtils

import android.graphics.BitmapFactory
import android.util.Base64
import app.device2.ImageSaver
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import org.json.JSONObject

@ApiPermissions("saveImage")
object SaveImageHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val imageBase = params.optString("content")
        MiniAppManager.checkScope(context.container.hostActivity, object : CancellableCallback<JSONObject> {
            override fun onSuccess(sucData: JSONObject?) {
                try {
                    val imageContentBase = Base64.decode(imageBase, Base64.DEFAULT)
                    // decodeByteArray gives null for bytes that are not an image, so the !! throws
                    // and the catch reports result false. A missing "content" reads as an empty
                    // string and ends the same way.
                    val image =
                        BitmapFactory.decodeByteArray(imageContentBase, 0, imageContentBase.size)
                    val activity = context.container.hostActivity
                    val isSucc = ImageSaver.saveImage(activity, image!!)
                    callback.success(JSONObject().put("result", isSucc))
                } catch (e: Exception) {
                    callback.success(JSONObject().put("result", false))
                }
            }

            override fun onCancel(cancelData: JSONObject?) {
                CallbackUtils.failWithMessage(SaveImageHandler, callback, "unauthorized, user cancel authorize")
            }

            override fun onFail(failData: JSONObject?) {
                callback.fail(
                    JSONObject().put("errMsg", "storage permission auth failed.")
                )
            }
        }, "scope.write.storage")
    }
}
