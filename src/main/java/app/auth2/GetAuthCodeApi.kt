/*
 * JS API handler for getAuthCode that starts the authorization flow. handle finds the mini app
 * registered for the host activity's class and that app's running engine, and fails with errMsg
 * "getAuthCode: fail" when either is missing. It then reads the required scopes array and asks the
 * engine's capsule controller to request those scopes, minus AUTH_BASE, from the user.
 * AuthScopeCallback carries the flow on from the user's decision.
 */
package app.auth2

import android.util.Log
import app.callback5.NativeApiContext
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

/**
 * apply for authorization credentials
 */
@ApiPermissions("getAuthCode")
object GetAuthCodeApi : JsApiHandler {

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        val activityMap = ActivityRegistry.activityMap
        // The lookup key is the activity's class name, not the instance, so the app is found by
        // activity type.
        val appRef = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        val getAppIdOrError = {
            val eMsg = "getAppId get app error"
            Log.e("[API:getAuthCode]", eMsg)
            JSONObject().put("errMsg", "getAuthCode: fail")
        }
        val getEngineError = {
            Log.e("[API:getAuthCode]", "currentEngine is null")
            JSONObject().put("errMsg", "getAuthCode: fail")
        }
        // Each run block returns from handle, so nothing is requested once a failure has been
        // reported.
        val app = appRef ?: run {
            callback.fail(getAppIdOrError())
            return
        }
        val runningAppEngine = app.engine ?: run {
            callback.fail(getEngineError())
            return
        }

        // A missing scopes key fails with code 3, while a present value that is not an array makes
        // getJSONArray throw.
        val jsonArray = if (params.has("scopes")) {
            params.getJSONArray("scopes")
        } else {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "scopes is needed", 3)
            return
        }

        val scopeList = ArrayList<String>()

        // Every entry is stored as its toString text, so non-string entries stay in the list in
        // text form.
        for (i in 0 until jsonArray.length()) {
            scopeList.add(jsonArray.get(i).toString())
        }
        // ArrayList.remove drops only the first AUTH_BASE. For example, [AUTH_BASE, AUTH_BASE,
        // AUTH_USER] still sends one AUTH_BASE.
        if (scopeList.contains("AUTH_BASE")) {
            scopeList.remove("AUTH_BASE")
        }
        val hostActivity = context.container.hostActivity
        runningAppEngine.capsuleController.requestScopes(scopeList, AuthScopeCallback(callback, context, app), hostActivity)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

}
