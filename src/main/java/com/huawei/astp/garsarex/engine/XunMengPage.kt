package com.huawei.astp.garsarex.engine

import android.app.Activity
import app.devtools.session.LogicNativeBase
import app.devtools.session.ViewEngine
import app.host.JsCallback
import org.json.JSONObject

/**
 * Page of a LEGACY mini program: one web view that calls the native APIs itself, through the
 * page bridge or through "native://" URLs, with no logic layer in between.
 */
class XunMengPage(
    pagePath: String,
    activity: Activity,
    viewNative: ViewEngine,
    isHomePage: Boolean,
) :
    BasePage(pagePath, activity, viewNative, isHomePage) {

    init {
        loadWebView(pagePath)
    }

    /**
     * Always opens the URL with "appLaunch" as the open type.
     */
    override fun openPage(htmlUrl: String) {
        loadHtmlPage(htmlUrl, "appLaunch")
    }

    /**
     * Runs an API of the page through the engine's dispatcher.
     */
    fun dispatchApi(apiName: String, callback: JsCallback, params: String) {
        LogicNativeBase.dispatchApi(apiName, params, callback, viewNative.miniAppEngine, viewNative.garsarexGui)
    }

    /**
     * Runs an API named by a "native://" URL; its result goes to the page's JS function named
     * callback as (code, data), code 0 for success and 1 for failure.
     */
    fun callNativeApi(funcName: String, params: String, callback: String) {
        dispatchApi(funcName, object : JsCallback {
            override fun success(result: JSONObject) {
                currentWebView.evaluateScript("$callback(0, $result)")
            }

            override fun fail(error: JSONObject) {
                currentWebView.evaluateScript("$callback(1, $error)")
            }
        }, params)
    }
}
