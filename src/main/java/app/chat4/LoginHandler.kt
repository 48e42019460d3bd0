/*
 * Handles the login JS call. It builds a LoginReq from the given token plus the current language,
 * the stored device token and the app version, and passes it to the IM client.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import app.util3.AppVersion
import app.util3.PreferenceStore
import com.huawei.cubeim.client.api.Api
import com.huawei.cubeim.client.api.LoginReq
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils
import org.json.JSONObject

@ApiPermissions("login")
class LoginHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val token = params.optString("token")
        val loginReq = LoginReq()
        loginReq.token = token
        loginReq.locale = LanguageUtils.getInstance().currentLang
        // The device token comes from the stored FIREBASE_TOKEN preference and is tagged with the
        // Firebase token type below.
        loginReq.deviceToken = PreferenceStore.getInstance("").getString2("FIREBASE_TOKEN")
        loginReq.deviceTokenType = Api.enums().deviceTokenTypeFirebase()
        loginReq.appVersion = AppVersion.getShortVersionName()
        val client = ImClientManager.initClient()
        client.login(loginReq)
        // Success is reported with an empty object right after login is called; this reply says
        // nothing about whether the login itself worked.
        callback.success(JSONObject())
    }
}
