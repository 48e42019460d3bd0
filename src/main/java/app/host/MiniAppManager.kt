package app.host

import android.app.Activity
import android.content.ContextWrapper
import android.os.RemoteException
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.fragment.app.FragmentActivity
import app.callback5.GarsarexContext
import app.callback5.ServiceHelper
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.disk.SpStore
import app.device2.GlobalCacheHolder
import app.executor.BiLogReporter
import app.handlers2.ActivityRegistry
import app.handlers2.ActivitySlots
import app.instance.InstanceHolder
import storage.VersionPreference
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.ReportEvent
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

object MiniAppManager {

    /**
     * Ask the engine of the mini app shown in [activity] to authorize [scopeId].
     */
    fun checkScope(activity: Activity, callback: CancellableCallback<JSONObject>, scopeId: String) {
        try {
            // The activity is looked up by its class name. Each failure is reported through
            // callback.onFail with a reason.
            val info = ActivityRegistry.findActivity(activity.javaClass.name)
            if (info == null) {
                callback.onFail(JSONObject().put("reason", "app not exist, return"))
                return
            }
            val engine = info.engine
            if (engine == null) {
                callback.onFail(JSONObject().put("reason", "engine not exist, return"))
                return
            }
            val capsuleController = engine.capsuleController
            capsuleController.requestScopeAuth(
                capsuleController.activity,
                callback,
                scopeId
            )
        } catch (e: JSONException) {
            Log.e("GarsarexSdk", "json exception occurred")
        }
    }

    /**
     * Convert app info
     */
    //Convert AppInfo value to general app object
    fun convertAppInfo(appInfo: RsMiniAppInfo): MiniApp {
        val info = GarsarexAppInfo()
        info.id = appInfo.appId
        // Version and package fields are copied only when present. Otherwise GarsarexAppInfo keeps
        // its own defaults.
        if (null != appInfo.version) {
            info.version = appInfo.version
        }
        info.name = appInfo.appName
        info.logo = appInfo.appLogo
        info.status = appInfo.status
        if (null != appInfo.mainPackage) {
            info.instanceId = appInfo.mainPackage.mappVersionId ?: ""
            info.packageUrl = appInfo.mainPackage.url ?: ""
        }
        return MiniApp(info, OpenTypeEnum.NORMAL_OPEN)
    }

    /**
     * Build application open information
     *
     * @param id application id
     * @param instanceId application instance id
     * @param version application version number
     * @param name application name
     * @param logo Application icon
     * @param packageUrl Application Download Address
     */
    fun buildOpenInfo(
        id: String?,
        instanceId: String?,
        version: String?,
        name: String?,
        logo: String?,
        packageUrl: String?
    ): MiniApp {
        val info = GarsarexAppInfo()
        info.id = id ?: ""
        info.instanceId = instanceId ?: ""
        // A null version is stored as an empty string. Sign is always empty and experience is
        // always false for apps opened this way.
        if (version == null) {
            info.version = ""
        } else {
            info.version = version
        }
        info.name = name ?: ""
        info.logo = logo ?: ""
        info.packageUrl = packageUrl ?: ""
        info.sign = ""
        info.isExperience = false
        return MiniApp(info, OpenTypeEnum.NORMAL_OPEN)
    }

    /**
     * Get the current host process instance
     *
     * @return Garsarex instance
     */
    fun getCurrentInstance(): GarsarexContext {
        return InstanceHolder.currentInstance
    }

    /**
     * remove mini app
     *
     * @param activity current activity
     * @param appId    application id
     */
    fun deleteApp(activity: FragmentActivity, appId: String) {
        val macaAppInfo = GarsarexAppInfo()
        macaAppInfo.id = appId
        BiLogReporter.reportEvent(activity.applicationContext, "ON_APP_REMOVE",
            MiniApp(macaAppInfo, OpenTypeEnum.NORMAL_OPEN)
        )
        GarsarexPathUtils.removePathFromSp(appId)
        if (VersionPreference.instance != null) {
            VersionPreference.instance?.remove3(appId)
        }
        // Reporting and path removal above happen even when the app is still bound to an activity.
        // Only this last step depends on that check.
        if (ActivitySlots.findBoundActivity(appId) == null) {
            AppDiskStore.isAppDeletable(appId)
        } else {
            Log.e("GarsarexSdk", "app[$appId] is running, cannot be deleted")
        }
    }

    /**
     * Record time point data
     *
     * @param appId: application id
     * @param eventName: event name
     * @param timestamp: timestamp
     */
    fun recordEvent(timestamp: Long, appId: String, eventName: String) {
        // No version or path is passed, so both reach recordPerformanceEvent as null.
        recordPerformanceEvent(appId, eventName, null, null, timestamp)
    }

    /**
     * Record event data
     *
     * @param appId: application id
     * @param eventName: event name
     * @param appVersion: app version number
     * @param appPath: page path
     * @param timestamp: timestamp
     */
    fun recordPerformanceEvent(appId: String, eventName: String, appVersion: String?, appPath: String?, timestamp: Long) {
        // Every read and write of GlobalCacheHolder.entries happens under this lock, so appending
        // an event and flushing-then-removing a batch cannot interleave between threads.
        synchronized(GlobalCacheHolder.instance) {
            val reportEvent = ReportEvent(eventName, timestamp)
            if (GlobalCacheHolder.entries.containsKey(appId)) {
                //the recordMap contains the appId, we simply want to append the event.
                val recordEntry = GlobalCacheHolder.entries
                var appRecords = recordEntry[appId] as ArrayList<ReportEvent>?
                appRecords?.add(reportEvent)
            } else {
                val appRecord = ArrayList<ReportEvent>()
                appRecord.add(reportEvent)
                GlobalCacheHolder.entries[appId] = appRecord
            }
            // Events are buffered per appId until this event arrives. The batch sent includes this
            // event too. For example, "a" and "b" followed by it report a JSON array of three
            // events.
            if (eventName == "homePageFirstFinishRender") {
                //send the event
                getCurrentInstance().hostInterface
                    .reportPerformance(
                        JSONArray(
                            Gson().toJson(
                                GlobalCacheHolder.entries.get(appId)
                            )
                        ), appId, appPath!!, appVersion
                    )
                // Removing the batch after sending means the next load of the app starts a new
                // list instead of appending to events already reported.
                GlobalCacheHolder.entries.remove(appId)
            }
        }
    }

    /**
     * Close all miniapps
     *
     * @param clearWeb whether to clear Web cookies and storage data
     * @param clearSp  Whether to clear local data
     */
    fun stopAllApps(
        clearSp: Boolean,
        clearWeb: Boolean,
        wrapper: ContextWrapper?
    ) {
        val appIdList: MutableList<String> = ArrayList()
        val nonFrameworkFile = AppDiskStore.getRootDir().toFile().listFiles(NonFrameworkFilter())
        // listFiles returns null when the directory is missing or cannot be read. Returning here
        // also skips the web data clearing at the end.
        if (nonFrameworkFile == null) {
            Log.e("GarsarexSdk", "app folder not exist")
            return
        }
        for (file in nonFrameworkFile) {
            appIdList.add(file.name)
        }
        // With more than 100 app folders, no app is stopped and no preferences are cleared. For
        // example, 101 folders means nothing is closed. Web data is still cleared below when
        // requested.
        if (appIdList.size > 100) {
            Log.e("GarsarexSdk", "appList is null or too many apps want to be stop. maximum of 100 can be stop once.")
        } else {
            //at most 100 mini apps are stopped at once
            for (appId in appIdList) {
                val activityPackages: Class<*>? = ActivitySlots.findBoundActivity(appId)
                if (activityPackages == null) {
                    Log.i("GarsarexSdk", "activity has not exist, no need to close.")
                } else {
                    val instance: GarsarexContext = MiniAppManager.getCurrentInstance()
                    // In multi-process mode the activity is finished through the message sender.
                    // The slot is unbound only after the send returns. On RemoteException the slot
                    // stays bound.
                    if (instance.settings.useMultiProcess) {
                        try {
                            ServiceHelper.messageSender!!
                                .notifyFinishActivity(activityPackages.name)
                            //once the message send, unbind
                            ActivitySlots.bindSlot(activityPackages.name, "")
                        } catch (e: RemoteException) {
                            Log.e(
                                "GarsarexSdk",
                                "message sender close miniapp failed, " + e.localizedMessage
                            )
                        }
                    } else {
                        // The slot points to an activity that the registry no longer tracks, so
                        // only the stale map entry is removed.
                        if (ActivityRegistry.findActivity(activityPackages.name) == null) {
                            Log.i("GarsarexSdk", "app has not exist, no need to close.")
                            ActivityRegistry.activityMap.remove(activityPackages.name)
                        } else {
                            ServiceHelper.messageSender
                                ?.notifyFinishActivity(activityPackages.name)
                            ActivitySlots.bindSlot(activityPackages.name, "")
                        }
                    }
                }
                //delete the mini app local data
                if (clearSp) {
                    val result: String
                    // The preference store is named "garsarex." plus the app id. For example, app
                    // "abc" uses "garsarex.abc".
                    val sp = SpStore(wrapper!!, "garsarex.$appId")
                    // A missing file counts as success. clear2 runs only after the file was
                    // actually deleted.
                    result = if (sp.file!!.exists()) {
                        if (sp.file!!.delete()) {
                            sp.clear2()
                            "clear $appId's success."
                        } else {
                            "remove $appId's sp fail."
                        }
                    } else {
                        "clear $appId's success."
                    }
                    Log.d("GarsarexSdk", result)
                }
            }
        }
        // These calls clear WebView storage and cookies for every app, not only the ones stopped
        // above.
        if (clearWeb) {
            WebStorage.getInstance()
                .deleteAllData()
            CookieManager.getInstance().removeAllCookie() // delete all cookies
            CookieManager.getInstance().removeSessionCookie() // remove the session information
            CookieManager.getInstance().flush() // flush the update
        }
    }
}
