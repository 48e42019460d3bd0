/*
 * Loads mini-app subpackages on demand. resolveSubPackagePage maps a navigation command's url to
 * the subpackage that owns the page and says whether it still needs loading. loadSubPackage then
 * does one of three things: it reports success at once for a full package, evaluates the
 * subpackage's app-service.js when its directory exists, or shows a loading indicator and starts a
 * worker thread. LoadCallback marks the subpackage loaded once the script evaluates, so later
 * lookups return false.
 */
package app.devtools.session

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.host.AppletHost
import app.host.JsCallback
import app.disk.MiniApp
import app.file.ManagedFile
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.HashMap

class SubPackageManager(
    val appConfig: AppConfig,
    @JvmField val maApp: MiniApp,
    val miniAppEngine: MiniAppEngine,
) {

    private var subPkgPagesMap: HashMap<String, SubPackageInfo>? = null
    val downloader: AppletHost = InstanceHolder.currentInstance.hostInterface
    val handler: Handler = Handler(Looper.getMainLooper())

    fun resolveSubPackagePage(command: String, params: String): Pair<Boolean, SubPackageInfo?> {
        // Only these three commands can open a page; any other command returns (false, null)
        // without parsing params.
        if (command !in listOf("navigateTo", "redirectTo", "load")) {
            return Pair(false, null)
        }
        val url = JSONObject(params).optString("url", "")

        // The page map is built once, on the first matching call, so later config changes are not
        // seen. All pages of one subpackage share a single SubPackageInfo, which makes the loaded
        // flag per subpackage. A page listed under two subpackages keeps the later one.
        if (subPkgPagesMap == null) {
            val map = HashMap<String, SubPackageInfo>()
            val subPackages = appConfig.subPackages
            if (subPackages?.isNotEmpty() == true) {
                val appKey = maApp.appKey
                for (subPackage in subPackages) {
                    val root = subPackage.root
                    val subPackageInfo = SubPackageInfo(root, appKey)
                    for (page in subPackage.pages) {
                        map[page.lowercase()] = subPackageInfo
                    }
                }
            }
            subPkgPagesMap = map
        }

        val subPackageInfo = (if (subPkgPagesMap!!.isEmpty()) {
            null
        } else {
            // Keys and url are both lowercased and the url loses a trailing .html, so
            // pages/Sub/Index.html looks up pages/sub/index.
            subPkgPagesMap!![url.removeSuffix(".html").lowercase()]
        })
        if (subPackageInfo == null) {
            return Pair(false, null)
        }
        // The first value is true only when the page's subpackage has not been loaded yet.
        return Pair(!subPackageInfo.loaded, subPackageInfo)
    }

    fun loadAppService(subPackageInfo: SubPackageInfo, callback: JsCallback) {
        val appService = subPackageInfo.appDir.resolve("app-service.js")
        // The whole script is read into memory as UTF-8; a read failure fails the callback without
        // evaluating anything.
        val script = try {
            FileInputStream(appService.toFile()).use { String(it.readBytes(), StandardCharsets.UTF_8) }
        } catch (e: IOException) {
            Log.e(TAG, "read subPackage[${subPackageInfo.root}] app_service[${appService}] failed", e)
            callback.fail()
            return
        }
        miniAppEngine.pageLoader.evaluate(
            script,
            LoadCallback(subPackageInfo, appService, callback),
        )
    }

    fun loadSubPackage(subPackageInfo: SubPackageInfo, callback: JsCallback) {
        if (miniAppEngine.maApp.isFullPackage()) {
            callback.success(JSONObject())
            return
        }

        if (subPackageInfo.appDir.exists()) {
            loadAppService(subPackageInfo, callback)
        } else {
            // DownloadCallback hides this indicator when a download ends.
            val message = R.string.sub_pkg_loading
            val activity = miniAppEngine.pageRouter.garsarexGui.hostActivity
            if (activity is MaBaseActivity) {
                activity.showLoading(message)
            }
            // The remaining work runs on a new thread, given this manager, the subpackage and the
            // caller's callback.
            Thread(DispatchRunnable(this, subPackageInfo, 0, callback)).start()
        }
    }

    class LoadCallback(
        private val subPackageInfo: SubPackageInfo,
        private val appService: ManagedFile,
        private val callback: JsCallback,
    ) : JsCallback {
        override fun success(outputParams: JSONObject) {
            // The flag is set before the caller is told, so a lookup made from the success handler
            // already sees the subpackage as loaded.
            subPackageInfo.loaded = true
            Log.i(TAG, "load subPackage[${subPackageInfo.root}] app_service[${appService}] success")
            callback.success(JSONObject())
        }

        override fun fail(outputParams: JSONObject) {
            Log.e(TAG, "load subPackage[${subPackageInfo.root}] app_service[${appService}] failed")
            callback.fail()
        }
    }

    companion object {
        const val TAG = "SubPackageManager"
    }
}
