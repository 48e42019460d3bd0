/*
 * Gives JS bridge handlers a shared base: handle runs the subclass's handle2 and turns any
 * exception it throws into a failure JSON with resultCode "2" and the exception message. The other
 * interface methods delegate to CallbackUtils, and the companion helpers build the same failure
 * shape for code outside handle.
 */
package app.bridge2

import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONException
import org.json.JSONObject

abstract class BaseJsApi : JsApiHandler {


    companion object {
        @JvmStatic
        fun sendError(exception: Exception, callback: JsCallback) {
            sendErrorMessage(exception.message, callback)
        }

        @JvmStatic
        fun sendErrorMessage(message: String?, callback: JsCallback) {
            val result = JSONObject()
            // A JSONException from put is swallowed, so fail is still called with whatever fields
            // were added before it.
            try {
                result.put("resultCode", "2")
                result.put("resultMessage", message)
            } catch (e: JSONException) {
            }
            callback.fail(result)
        }
    }

    /**
     * Subclasses may throw freely from handle2, because the exception is reported through the
     * callback and does not reach the bridge caller.
     */
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        try {
            handle2(callback, context, params);
        } catch (e: Exception) {
            JSONObject().apply { put("resultCode", "2") }.also {
                it.put("resultMessage", e.message)
            }.let {
                callback.fail(it)
            }
        }
    }

    override fun handleWith(nativeApi: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApi, params, callback)
    }
    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }

    @Throws(Exception::class)
    abstract fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject)
}
