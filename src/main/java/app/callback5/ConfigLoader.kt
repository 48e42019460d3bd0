/*
 * Fetches the global configuration from the host's server and then, if enabled, schedules mini-app
 * preloading. run blocks its thread for up to 20 seconds on a latch that ConfigCallback releases.
 * Preloading is therefore scheduled after the response has been applied or after the wait times
 * out. The preload app IDs are read from DeviceStorage, where ConfigCallback stores them.
 */
package app.callback5

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.text.TextUtils
import app.callback2.ResultCallback
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.dispatch.DispatchRunnable
import app.host.MiniAppManager
import org.json.JSONArray
import storage.DeviceStorage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ConfigLoader(val manager: GarsarexContext, val retry: Boolean) : Runnable {
    override fun run() {
        val cdl = CountDownLatch(1)
        val callbackConfig = ConfigCallback(manager, cdl, retry)
        val serverConfig = MiniAppManager.getCurrentInstance().hostInterface.serverConfig
        val url = "${serverConfig!!}/garsarex-cloud/api/app/miniapp-management/v1/getConfigInfo"
        RequestUtil.sendRequest(url, "", "GET", BridgeLoader.buildHeaders(), 20_000, ResultCallback(callbackConfig, 5))
        // The await result is ignored, so after a timeout the cached IDs may be those saved by an
        // earlier run.
        cdl.await(20, TimeUnit.SECONDS)
        if (manager.settings.enableAutoPreloadApplets) {
            // 开启小程序自动预加载, 将读取缓存中的应用id数据
            val ctx = manager.appContext
            val appIds = JSONArray()
            if (DeviceStorage.instance == null) {
                synchronized(DeviceStorage.lock) {
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            val cfgs = DeviceStorage.instance
                ?.getString("${ctx.packageName}_Android_preloadAppIds", "")
            if (!TextUtils.isEmpty(cfgs)) {
                // The cached value is a comma-separated list, e.g. "a,b" yields ["a","b"]; an
                // empty or missing value leaves the array empty.
                for (appId in cfgs!!.split(",")) {
                    appIds.put(appId)
                }
            }
            val preloadApps = appIds
            val ht = HandlerThread("garsarex_preload_manager", Process.THREAD_PRIORITY_BACKGROUND)
            ht.start()
            // A dedicated background HandlerThread runs one delayed dispatch, with
            // delayAppletPreload converted from seconds to milliseconds (3 gives 3000), and quits
            // in finally even if the dispatch throws.
            Handler(ht.looper).postDelayed(
                {
                    try {
                        DispatchRunnable(preloadApps, 4).run()
                    } finally {
                        ht.quitSafely()
                    }
                },
                (manager.settings.delayAppletPreload * 1000).toLong()
            )
        }
    }
}
