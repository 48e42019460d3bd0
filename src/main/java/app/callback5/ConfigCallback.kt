/*
 * Applies the result of the global-config request to a GarsarexContext and saves parts of it to
 * DeviceStorage under keys prefixed with the app package name. ConfigLoader creates it with a
 * CountDownLatch of count one. A non-null onSuccess and every onFail count that latch down at
 * their end, which releases the loader's wait. The mini-app, host and enterprise sections are each
 * applied only when present. On failure with retry set, one new loader is started with retry off,
 * so a retry never starts another retry.
 */
package app.callback5

import android.app.Application
import android.util.Log
import app.cache2.AppOptions
import app.executor.LogReporter
import app.host.AuthScopeTable
import app.host.ResultCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.ConfigInfo
import storage.DeviceStorage
import java.util.concurrent.CountDownLatch

class ConfigCallback(
    val manager: GarsarexContext,
    val cdl: CountDownLatch,
    val retry: Boolean
) : ResultCallback<ConfigInfo> {
    override fun onSuccess(result: ConfigInfo?) {
        if (result == null) {
            return
        }
        result.miniAppConfigInfo?.let {
            manager.miniAppConfig = it
            // 保存应用验签配置信息
            val ctx = manager.appContext
            val sto = DeviceStorage.getInstance()
            if (sto != null) {
                val key = "${ctx.packageName}_signature"
                val signature = it.signature
                // The signature flag is written with commit(), which writes synchronously, and
                // only when ensurePrefs reports that the preferences are available.
                if (sto.ensurePrefs()) {
                    val preferences = sto.prefs!!
                    preferences.edit().putBoolean(key, signature).commit()
                }
            }
            val newReportCycle = it.reportPeriod.toString()
            try {
                // reportPeriod is taken as minutes and converted to milliseconds, e.g. 5 becomes 5
                // * 60 * 1000 = 300000; a value that fails to parse leaves the previous interval
                // unchanged.
                LogReporter.reportInterval = newReportCycle.toLong() * 60 * 1000L
            } catch (e: NumberFormatException) {
                Log.e("LogReporter", "covert cycle value failed.")
            }

            it.appIdTrustList?.let {
                DeviceStorage.getInstance()?.putString(
                    "${manager.appContext.packageName}_appIdTrustlist",
                    it
                )
            }

            it.appIdBrowserTrustList?.let {
                DeviceStorage.getInstance()?.putString(
                    "${manager.appContext.packageName}_redirectionTrustAppIdList",
                    it
                )
            }
        }
        result.hostConfigInfo?.let {
            manager.hostConfig = it
            // 缓存预加载应用id，供自动预加载时读取
            it.preloadMiniApps?.run {
                // Creates the DeviceStorage singleton with double-checked locking if it is
                // missing, so the comma-separated preload IDs are stored even before any instance
                // exists; ConfigLoader reads this same key.
                if (DeviceStorage.instance == null) {
                    synchronized(DeviceStorage.lock) {
                        if (DeviceStorage.instance == null) {
                            DeviceStorage.instance = DeviceStorage()
                        }
                    }
                }
                DeviceStorage.instance
                    ?.putString("${manager.appContext.packageName}_Android_preloadAppIds", this)
            }
            // 保存下载配置参数
            it.downloadConfigInfo?.run {
                // downloadConfigInfo is lateinit in GarsarexContext; here it is assigned from the
                // server values, and a Gson JSON copy is also written to disk.
                manager.downloadConfigInfo = AppOptions(
                    manager.appContext.applicationContext as Application,
                    threadNum,
                    downloadThreshold,
                    timeoutTime
                )
                // 保存至磁盘
                val ctx = manager.appContext
                val sto = DeviceStorage.getInstance()
                sto?.putString(
                    "${ctx.packageName}_Android_downloadConfigInfo",
                    Gson().toJson(this)
                )
            }
        }
        result.enterpriseInfo?.let {
            manager.enterpriseInfo = it
        }
        // Runs whether or not enterpriseInfo came back, and gives a missing authorization the full
        // key set of AuthScopeTable.SCOPES.
        if (manager.enterpriseInfo.authorization == null) {
            manager.enterpriseInfo.authorization = AuthScopeTable.SCOPES.keys
        }
        cdl.countDown()
    }

    override fun onFail(info: ConfigInfo?) {
        val tag = manager.tag
        Log.e(tag, "getGlobalConfig request failed. use default setting.")

        cdl.countDown()
        if (retry) {
            // 异步重新拉取一次
            Thread(ConfigLoader(manager, false)).start()
        }
    }
}
