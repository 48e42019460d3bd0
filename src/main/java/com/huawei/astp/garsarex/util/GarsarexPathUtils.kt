/*
 * Keeps a per-app restart record in DeviceStorage and turns absolute page urls into paths relative
 * to the app's "/app" folder. savePathToSp and removePathFromSp share the key appId +
 * "_restartStrategy", and both create the DeviceStorage singleton if it is missing. getPagePath
 * reads the topmost page's WebView url on the UI thread through PagePathRunnable and blocks its
 * caller until the runnable resumes the continuation. The runnable repeats the prefix stripping of
 * getRelativePath.
 */
package com.huawei.astp.garsarex.util

import android.util.Log
import android.view.ViewGroup
import app.disk.MiniApp
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import com.huawei.astp.garsarex.engine.BasePage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import storage.DeviceStorage

object GarsarexPathUtils {

    fun savePathToSp(path: String?, appId: String) {
        if (DeviceStorage.instance == null) {
            synchronized(DeviceStorage.lock) {
                if (DeviceStorage.instance == null) {
                    DeviceStorage.instance = DeviceStorage()
                }
            }
        }
        val maSp = DeviceStorage.instance
        if (maSp == null) {
            Log.i("ViewEngine", "savePathToSp end, garsarex sp is null")
            return
        }
        // Stored as JSON with appId, a timestamp in epoch milliseconds and path. With a null path,
        // org.json's put drops the "path" key.
        val strategy = JSONObject()
        strategy.put("appId", appId)
        strategy.put("timestamp",System.currentTimeMillis())
        strategy.put("path", path)
        maSp.putString3(appId + "_restartStrategy", strategy.toString())
    }


    fun getRelativePath(url: String, maApp: MiniApp): String {
        var relativePath = url
        val appPath = maApp.appPath.toString() + "/app"
        val startIndex = url.indexOf(appPath, 0, false)
        if (startIndex >= 0 && startIndex < url.length - appPath.length - 1) {
            relativePath = url.substring(startIndex + appPath.length + 1)
        }
        return relativePath
    }

    fun removePathFromSp(appId: String) {
        if (DeviceStorage.instance == null) {
            synchronized(DeviceStorage.lock) {
                if (DeviceStorage.instance == null) {
                    DeviceStorage.instance = DeviceStorage()
                }
            }
        }
        val maSp = DeviceStorage.instance
        if (maSp == null) {
            Log.i("ViewEngine", "removePathFromSp end, garsarex sp is null")
            return
        }
        // The contains check skips the remove when nothing was saved for this app.
        if (maSp.contains(appId + "_restartStrategy")) {
            maSp.remove3(appId + "_restartStrategy")
        }
    }

    fun getPagePath(context: ApiContext): String {
        var result = ""
        // Returns an empty string when the registry has no entry for the host activity's class
        // name.
        val attachedActivity =
            ActivityRegistry.findActivity(context.container.hostActivity::class.java.name)
                ?: return result
        val frameLayout: ViewGroup = context.container.frameLayout
        // Only the last child, the topmost page, is read; it must be a BasePage or the cast
        // throws.
        if (frameLayout.childCount > 0) {
            val page = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
            // Blocks until the UI thread has read the current page url
            result = runBlocking {
                // suspendCoroutine accepts a resume made inside its block, so this also completes
                // when runOnUiThread runs the runnable at once on the UI thread.
                suspendCoroutine<String> { continuation ->
                    context.container.hostActivity.runOnUiThread(PagePathRunnable(attachedActivity, page, continuation))
                }
            }
            Log.d("bi_report", result)
        }
        return result
    }

    class PagePathRunnable(val maApp: MiniApp, val page: BasePage, val continuation: Continuation<String>) : Runnable {
        override fun run() {
            val pageUrl = page.currentWebView.url
            // A null url is reported as an empty path.
            if (pageUrl == null) {
                continuation.resume("")
                return
            }
            val appPath = maApp.appPath.toString() + "/app"
            val startIndex = pageUrl.indexOf(appPath, 0, false)
            val relativePath = if (startIndex >= 0 && startIndex < pageUrl.length - appPath.length - 1) {
                pageUrl.substring(startIndex + appPath.length + 1)
            } else {
                pageUrl
            }
            // Every branch resumes exactly once, which the runBlocking in getPagePath needs in
            // order to return.
            continuation.resume(relativePath)
        }
    }

}
