/*
 * Reports an image load to JS, with the error message under "error" if there is one and the
 * encoded image under "encodeImage".
 */
package app.chat4

import app.host.JsCallback
import logging.Logger
import org.json.JSONObject

class EncodeImageTask(
    private val error: Exception?,
    private val encodedImage: String?,
    private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val result = JSONObject()
        if (error != null) {
            result.put("error", error.message)
        }
        // A null image leaves "encodeImage" out, because org.json drops null values.
        result.put("encodeImage", encodedImage)
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
