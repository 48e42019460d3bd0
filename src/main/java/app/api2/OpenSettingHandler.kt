/*
 * Implements openSetting. It resolves the mini-app and engine registered for the host activity,
 * turns the default scope authorization list into a map from scope id to whether it is allowed,
 * opens AuthSettingActivity for that app, and returns the map to the caller as authSetting.
 */
package app.api2

import android.content.Intent
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.model.ScopeAuthData
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import com.huawei.astp.garsarex.ui.AuthSettingActivity
import org.json.JSONObject

@ApiPermissions("openSetting")
object OpenSettingHandler : JsApiHandler {

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        val hostActivity = context.container.getHostActivity()
        // If either lookup fails, the call ends with its own error before any activity is started.
        val maApp = ActivityRegistry.findActivity(hostActivity.javaClass.name) ?: run {
            callback.fail(JSONObject().put("errMsg", "get maApp failed"))
            return
        }

        val maEngine = maApp.engine ?: run {
            callback.fail(JSONObject().put("errMsg", "engine not exist, return"))
            return
        }

        val capsuleController = maEngine.capsuleController
        val authSettingList = ArrayList<ScopeAuthItem>()
        // Only the default entry of authDataMap is read. A missing entry or a null scopeInfo
        // yields an empty authSetting object.
        val scopeAuthData = capsuleController.authDataMap["default"]
        if (scopeAuthData != null) {
            val scopeInfo = scopeAuthData.scopeInfo
            if (scopeInfo != null) {
                authSettingList.addAll(scopeInfo)
            }
        }
        val jsonObject: JSONObject = JSONObject()
        // A scope listed twice keeps the value of its last occurrence, because put overwrites. Any
        // result other than ALLOW maps to false.
        for (scopeAuthItem in authSettingList) {
            jsonObject.put(
                scopeAuthItem.scopeId,
                scopeAuthItem.result === AuthResult.ALLOW
            )
        }
        val data = JSONObject().put("authSetting", jsonObject)

        val intent = Intent(hostActivity, AuthSettingActivity::class.java)
        val maAppInfo = maApp.appInfo
        intent.putExtra("appId", maAppInfo.id)
        intent.putExtra("appName", maAppInfo.name)
        intent.putExtra("activityName", hostActivity.javaClass.name)
        hostActivity.startActivity(intent)

        callback.success(data.put("errMsg", "openSetting: ok"))
    }
}
