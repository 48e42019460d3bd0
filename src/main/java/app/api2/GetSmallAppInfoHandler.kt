/*
 * Answers getsmallappinfo with the running app's id, name and URL-decoded logo, looked up by the
 * host activity's class name; a missing app ends in fail.
 */
package app.api2

import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

@ApiPermissions("getsmallappinfo")
object GetSmallAppInfoHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        val appInfo = ActivityRegistry.activityMap.get(activity.javaClass.name)
            ?: return callback.fail(JSONObject().put("reason", "app not exist, return")).let {}
        val result = JSONObject()
        appInfo.appInfo.apply {
            result.put("appId", this.id).put("name", this.name)
        }
        try {
            result.put(
                "appIcon", URLDecoder.decode(
                    appInfo.appInfo.logo,
                    StandardCharsets.UTF_8.name()
                )
            )
            callback.success(result)
        } catch (e: Exception) {
            callback.fail(JSONObject().put("errMsg", "decode logo url failed."))
        }
    }
}
