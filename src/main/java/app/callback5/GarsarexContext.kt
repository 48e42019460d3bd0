/*
 * Holds the shared state of one SDK instance. This covers the Android context, the host interface
 * and settings, and registries of handlers, listeners, reporters and pending callbacks. It also
 * holds configuration fields that ConfigCallback overwrites from the server, and the database
 * helper. Pending callbacks are keyed by string and are resolved once through resolveCallback.
 */
package app.callback5

import android.content.Context
import android.util.Log
import app.cache2.AppOptions
import app.database.GarsarexDbHelper
import app.host.AppletHost
import app.host.JsApiHandler
import app.host.PermissionScope
import app.host.ResultCallback
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.EnterpriseInfo
import com.huawei.astp.garsarex.model.HostConfigInfo
import com.huawei.astp.garsarex.model.MiniAppConfigInfo
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.sdk.v2.ReportType
import miniapp.ReportHandler

class GarsarexContext(
    val appContext: Context,
    val hostInterface: AppletHost,
    val settings: GarsarexSettings
) {

    val tag: String? = GarsarexContext::class.simpleName

    val apiContexts: ArrayList<JsApiHandler> = ArrayList()

    val listeners: ArrayList<PermissionScope> = ArrayList()

    val reporters: HashMap<ReportType, ReportHandler> = HashMap()

    val callbacks: HashMap<String, ResultCallback<CallbackInfo>?> = HashMap()

    /**
     * lateinit: reading it before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var downloadConfigInfo: AppOptions

    var miniAppConfig: MiniAppConfigInfo =
        MiniAppConfigInfo(true, 5, appIdBrowserTrustList = null)

    var hostConfig: HostConfigInfo? = null

    var enterpriseInfo: EnterpriseInfo = EnterpriseInfo("", "", "")

    val database = GarsarexDbHelper(appContext, "garsarex.db", null, 1)

    /**
     * Looks up the callback by key, calls onSuccess or onFail according to success, then removes
     * the entry, so a second resolve for the same key only logs an error.
     */
    fun resolveCallback(key: String, data: CallbackInfo, success: Boolean) {
        val callback = callbacks[key]
        if (callback == null) {
            val tag = tag
            Log.e(tag, "callback not found. key=$key")
            return
        }
        if (success) {
            callback.onSuccess(data)
        } else {
            callback.onFail(data)
        }
        callbacks.remove(key)
    }
}
