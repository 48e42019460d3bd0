/*
 * JsCallback that only logs success or failure under the "clear" tag and ignores the output
 * parameters.
 */
package app.device2

import android.util.Log
import app.host.JsCallback
import org.json.JSONObject

class LoggingCallback : JsCallback {
    override fun success(outputParams: JSONObject) {
        Log.d("clear", ":success")
    }
    override  fun fail(outputParams: JSONObject) {
        Log.d("clear", ":fail")
    }
}
