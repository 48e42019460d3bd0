/*
 * Answers getSetting with the mini app's scope authorizations. It finds the running app by the
 * host activity's class name, reaches its engine's capsule controller, and maps each scope under
 * the "default" auth entry to a Boolean. A missing app or engine ends in fail with a reason.
 */
package app.api2

import app.handlers2.ActivityRegistry
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("getSetting")
object GetSettingHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        val appInfo =
            ActivityRegistry.activityMap.get(activity.javaClass.name) ?: return callback.fail(
                JSONObject().put(
                    "reason",
                    "app not exist, return"
                )
            )
        val engine = appInfo.engine ?: return callback.fail(
            JSONObject().put(
                "reason",
                "engine not exist, return"
            )
        )
        val controller = engine.capsuleController
        val authDateList = ArrayList<ScopeAuthItem>()
        // Only the "default" entry is read. If it or its scopeInfo is absent, the list stays empty
        // and success still returns an empty authSetting.
        controller.authDataMap["default"]?.scopeInfo?.let {
            authDateList.addAll(it)
        }
        val jsonObject = JSONObject()
        authDateList.forEach {
            // Only ALLOW maps to true and every other result maps to false; a repeated scopeId
            // keeps the last item's value.
            jsonObject.put(it.scopeId, it.result == AuthResult.ALLOW)
        }

        callback.success(JSONObject().put("authSetting", jsonObject).put("errMsg", "getSetting: ok"))
    }
}
