/*
 * Implements the navigateToMiniProgram JS API. handle checks appId, path and params, then hands
 * valid requests to AsyncInvokeAction through a TaskThread. NavigateQueryCallback turns the
 * app-info query response into a MiniAppResponseInfo and posts NavigateConfirmTask to the UI
 * thread. Both launch modes build their start JSON with buildStartParams, and launchMiniProgram
 * starts GarsarexInvokeActivity and reports its result through a listener added to
 * ListenerRegistry. Failures reach JS through CallbackUtils.failWithCode with a numeric code.
 */
package app.api2

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.callback5.NativeApiContext
import app.events.ListenerRegistry
import app.events.ResultListener
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.StringCallback
import app.instance.InstanceHolder
import app.task.TaskThread
import app.ui.handlers.SessionCallbackHandler
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.sdk.StartParamsKey
import com.huawei.astp.garsarex.sdk.StartUpType
import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.garsarex.ui.GarsarexInvokeActivity
import org.json.JSONObject

@ApiPermissions("navigateToMiniProgram")
object NavigateToMiniProgramApi : JsApiHandler {
    /**
     * Builds the start JSON: pageUrl, the start-up source marker, and three display flags that
     * default to the instance settings when absent from params. It also adds needCheckWhiteList
     * and, when the host activity has a registered engine, that engine's pageOrientation.
     */
    @JvmStatic
    fun buildStartParams(
        context: ApiContext, params: JSONObject
    ): JSONObject {
        val startParams = JSONObject()

        var pageUrlFromParam = params.optString("path", "")
        val originPageUrl = params.optString("params", "")
        val showRating =
            params.optBoolean("showRating", InstanceHolder.currentInstance.settings.showRating)
        val showRefreshing =
            params.optBoolean("showRefreshing", InstanceHolder.currentInstance.settings.showRefreshing)
        val enableAccessToAppletDetail = params.optBoolean(
            "enableAccessToAppletDetail", InstanceHolder.currentInstance.settings.enableAccessToAppletDetail
        )
        // OR-ed with the setting, so params can turn the check on but never off.
        val needCheckWhiteList = InstanceHolder.currentInstance.settings.needCheckWhiteList ||
            params.optBoolean("needCheckWhiteList", false)

        // Appends params as a query string. Path "pages/a" with params "x=1" gives "pages/a?x=1",
        // and "pages/a?y=2" gives "pages/a?y=2&x=1". If either value is empty, the path is kept
        // unchanged.
        if (!TextUtils.isEmpty(pageUrlFromParam) && !TextUtils.isEmpty(originPageUrl)) {
            pageUrlFromParam = pageUrlFromParam.takeIf {
                !it.contains("?")
            }?.let { (it + "?" + originPageUrl) }
                ?: pageUrlFromParam.takeIf {
                    it.contains("?")
                }?.let { (it + "&" + originPageUrl) }
                ?: pageUrlFromParam
        }
        startParams.put(
            "pageUrl",
            pageUrlFromParam
        )
        startParams.put(
            StartParamsKey.GARSAREX_START_UP_FROM.value,
            StartUpType.GARSAREX_APPLET_STARTUP_FROM_NAVIGATE_FROM_PROGRAM.value
        )
        startParams.put("showRating", showRating).put("showRefreshing", showRefreshing)
            .put("enableAccessToAppletDetail", enableAccessToAppletDetail)
            .put("needCheckWhiteList", needCheckWhiteList)

        val miniApp = ActivityRegistry.findActivity(context.container.hostActivity.javaClass.name)
        // Copies the calling app's page orientation from its global window config. With no
        // registered activity or no engine, the key is left out.
        miniApp?.engine?.let {
            startParams.put("pageOrientation", it.appConfig.global.window.pageOrientation)
        }
        return startParams
    }

    @JvmStatic
    fun launchMiniProgram(
        context: ApiContext, appInfo: RsMiniAppInfo, params: JSONObject, callback: JsCallback
    ) {
        // Result code 0 counts as success. Any other code fails with 203002, using the download
        // message only for the two download-failure codes and the generic start message for the
        // rest.
        val launchListener = ResultListener { activityResult ->
            if (activityResult.resultCode == 0) {
                SessionCallbackHandler.sendSuccess(
                    "errMsg",
                    callback,
                    "navigateToMiniProgram ok"
                )
            } else {
                CallbackUtils.failWithCode(
                    this,
                    callback,
                    if (activityResult.resultCode != CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value && activityResult.resultCode != CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value) ", start mini app fail." else "download the mini fail.",
                    203002
                )
            }
        }
        // Registered before the launch so the listener is already in ListenerRegistry when the
        // activity result arrives; the contains check avoids adding an equal listener twice.
        if (!ListenerRegistry.resultListeners.contains(launchListener)) {
            ListenerRegistry.resultListeners.add(launchListener)
        }
        val hostActivity = context.container.hostActivity
        val startMiniProgram = Intent(hostActivity, GarsarexInvokeActivity::class.java)
        startMiniProgram.setPackage(hostActivity.packageName)
        startMiniProgram.putExtra("appInfo", appInfo)
        startMiniProgram.putExtra("params", buildStartParams(context, params).toString())
        // Only a BaseActivity host has multiStartMiniProgram; for any other host nothing is
        // launched.
        if (hostActivity is BaseActivity) {
            hostActivity.multiStartMiniProgram.launch(startMiniProgram)
        }
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // Checks run in order: a missing appId gives code 3, a non-string appId code 1, an empty
        // one code 2, and params without path code 2. For example, {"appId": 42} fails with code
        // 1.
        if (!params.has("appId")) {
            CallbackUtils.failWithCode(
                this,
                callback,
                String.format("parameter error: parameter.%s is necessary, please check input param",
                    "appId"),
                3
            )
            return
        }
        val appIdObject = params.get("appId")
        if (appIdObject !is String) {
            //参数appId类型不合法,请检查
            CallbackUtils.failWithCode(
                this,
                callback,
                String.format("parameter error: parameter.%s type not legal, please check it",
                    "appId"),
                1
            )
            return
        }
        // From here on, appIdObject is smart-cast to String.
        if (TextUtils.isEmpty(appIdObject)) {
            CallbackUtils.failWithCode(this, callback, "the appId in param is empty.", 2)
            return
        }
        val paramsString = params.optString("params", "")
        val path = params.optString("path", "")
        if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(paramsString)) {
            CallbackUtils.failWithCode(this, callback, "there is params but no path.", 2)
            return
        }
        // The rest of the request continues in AsyncInvokeAction, and handle ends once the
        // TaskThread is started.
        TaskThread(AsyncInvokeAction(appIdObject, callback, context, params)).start()
    }

    override fun handleWith(context: NativeApiContext, args: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, args, callback)
    }

    override fun handleDirect(args: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, args)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)

    class NavigateQueryCallback(
        private val callback: JsCallback,
        private val context: ApiContext,
        private val params: JSONObject
    ) : StringCallback {
        // The query's own error code and message are dropped, and JS always receives code 203000.
        override fun onFail(errorCode: Int, errorMsg: String) {
            CallbackUtils.failWithCode(
                NavigateToMiniProgramApi,
                callback,
                "query the mini app fail.",
                203000
            )
        }

        override fun onSuccess(response: String) {
            // The response's data field is read as a string and parsed again by Gson, so data
            // carries a nested JSON document. A missing or empty field, or null data after
            // parsing, fails with 203000, and a response that is not JSON makes JSONObject throw
            // JSONException.
            val dataStr: String = JSONObject(response).optString("data", "")
            if (dataStr.isEmpty()) {
                CallbackUtils.failWithCode(
                    NavigateToMiniProgramApi,
                    callback,
                    "query the mini app fail.",
                    203000
                )
            } else {
                val appInfoBean = Gson().fromJson(
                    dataStr,
                    MiniAppResponseInfo::class.java
                )
                if (appInfoBean.data == null) {
                    CallbackUtils.failWithCode(
                        NavigateToMiniProgramApi,
                        callback,
                        "query the mini app fail.",
                        203000
                    )
                } else {
                    Log.i("navigateToMiniProgram", "query appInfo success")
                    val confirmTask = NavigateConfirmTask(context, appInfoBean, params, callback)
                    // Posted to the UI thread because NavigateConfirmTask may show an AlertDialog
                    // or start an activity.
                    context.container.hostActivity.runOnUiThread(confirmTask)
                }
            }
        }
    }
}
