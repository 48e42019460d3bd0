/*
 * Closes the on-screen keyboard for whichever view holds focus in the host activity and reports
 * the outcome through the callback. Success is sent even when no view has focus, and any exception
 * becomes a fail with an errMsg.
 */
package app.api2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.callback5.NativeApiContext
import org.json.JSONObject

@ApiPermissions("hideKeyboard")
object HideKeyboard : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        var errMsg = "hide keyboard fail. exception occurred."
        try {
            val activity = context.container.getHostActivity()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = activity.currentFocus
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                currentFocus.clearFocus()
            }
            callback.success(JSONObject())
            // Returning here keeps the fail call below from running after a success.
            return
        } catch (e: IllegalStateException) {
            // An IllegalStateException gets its own message, while any other exception keeps the
            // default message set above.
            errMsg = "hide keyboard fail. IllegalStateException occurred."
        } catch (e: Exception) {
        }
        callback.fail(app.json.JsonBuilder.of("errMsg", errMsg))
    }

    override fun handleWith(nativeApiContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
