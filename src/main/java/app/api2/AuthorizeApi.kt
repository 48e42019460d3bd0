/*
 * Handles the authorize call: handle reads the requested scope, rejects an empty one, and gives
 * MiniAppManager.checkScope a wrapper that turns its success, cancel and fail outcomes into fixed
 * errMsg replies on the JS callback.
 */
package app.api2

import android.text.TextUtils
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.json.JsonBuilder
import org.json.JSONObject

@ApiPermissions("authorize")
object AuthorizeApi: JsApiHandler {

    class AuthorizeCallback(val callback: JsCallback) : CancellableCallback<JSONObject> {

        override fun onSuccess(result: JSONObject?) {
            // let is called without ?., so the reply is sent even when result is null; the
            // result's contents are never read.
            result.let {
                callback.success(
                    JsonBuilder.of("errMsg", "permission authorize allow")
                )
            }
        }

        /**
         * Cancel goes through CallbackUtils.failWithMessage with the enclosing handler object,
         * while the other two outcomes call the JS callback directly.
         */
        override fun onCancel(result: JSONObject?) {
            CallbackUtils.failWithMessage(this@AuthorizeApi, callback, "unauthorized, user cancel authorize")
        }

        override fun onFail(result: JSONObject?) {
            result.let {
                callback.fail(
                    JsonBuilder.of("errMsg", "permission authorize deny")
                )
            }
        }
    }

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // getString throws JSONException when scope is absent, so the check below only catches a
        // value that is present but empty.
        val scope = params.getString("scope")
        if (TextUtils.isEmpty(scope)) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "param invalid. return"))
            return
        }
        MiniAppManager.checkScope(context.container.hostActivity, AuthorizeCallback(callback), scope)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
