/*
 * JS API handler for getOpenUserInfo. It finds the mini app and its engine the same way as
 * GetAuthCodeApi, and fails with errMsg "getOpenUserInfo: fail" when either is absent. It then
 * requests the AUTH_USER scope through the capsule controller and lets UserInfoScopeCallback
 * handle the result.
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
 * Get the user's open user information
 */
@ApiPermissions("getOpenUserInfo")
object GetOpenUserInfoApi : JsApiHandler {

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        val activityMap = ActivityRegistry.activityMap
        val appRef = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        val getAppIdOrError = {
            val eMsg = "getAppId get app error"
            Log.e("[API:getOpenUserInfo]", eMsg)
            JSONObject().put("errMsg", "getOpenUserInfo: fail")
        }
        val getEngineError = {
            Log.e("[API:getOpenUserInfo]", "currentEngine is null")
            JSONObject().put("errMsg", "getOpenUserInfo: fail")
        }
        // Returning from inside run ends handle, so a missing app or engine never reaches
        // requestScopes.
        val app = appRef ?: run {
            callback.fail(getAppIdOrError())
            return
        }
        val runningAppEngine = app.engine ?: run {
            callback.fail(getEngineError())
            return
        }

        // The scope list is fixed to AUTH_USER, and handle reads nothing from params.
        val scopeList = ArrayList<String>()
        scopeList.add("AUTH_USER")
        val hostActivity = context.container.hostActivity
        runningAppEngine.capsuleController.requestScopes(scopeList, UserInfoScopeCallback(callback, context, app), hostActivity)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

}
