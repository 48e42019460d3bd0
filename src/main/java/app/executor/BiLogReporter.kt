/*
 * Collects mini-app analytics events and decides, per mini-app id, whether each is sent, held or
 * thrown away. Calls to report check appCodes: while no result code is recorded for the app,
 * events are buffered in pendingEvents as {action, event} pairs. When flushPending records a code,
 * the buffer is queued or discarded depending on whether that code is in dropCodes. Queued events
 * carrying "appOperatorModels" become InteractionSendTask, and all others become CommonLogTask,
 * both handed to TaskExecutor. reportPageFinish reports each page once per app, and reportOpenMini
 * also records recent-app data before reporting.
 */
package app.executor

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.instance.InstanceHolder
import app.info.AppInfo
import app.device2.NetworkTypes
import app.device2.getDeviceId
import app.disk.MiniApp
import app.handlers2.VisitIdManager
import app.recent.RecentInfoStore
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RecentInfo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

object BiLogReporter {

    /**
     * Keyed by mini-app id, and each element is {"action": String, "event": JSONObject}; report
     * fills it while no code is known, and flushPending removes the whole entry.
     */
    val pendingEvents: ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>> = ConcurrentHashMap()
    /**
     * Holds the latest result code per app id, written only by flushPending; once a key is
     * present, report sends or drops directly instead of buffering, and no code here clears an
     * existing entry.
     */
    val appCodes: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    /**
     * A plain mutable list filled once in init; isReportable returns false whenever an app's code
     * equals any element.
     */
    val dropCodes: MutableList<Int> = mutableListOf()

    /**
     * Holds the pages already reported through reportPageFinish, per app id; the lists are plain
     * ArrayLists.
     */
    val enterPages: ConcurrentHashMap<String, java.util.ArrayList<String>> = ConcurrentHashMap()

    init {
        dropCodes.add(CallbackCodeEnum.FAIL.value)
        dropCodes.add(CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value)
        dropCodes.add(CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value)
        dropCodes.add(CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value)
        dropCodes.add(CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value)
        dropCodes.add(CallbackCodeEnum.HOST_APP_UNAVAILABLE.value)
        dropCodes.add(CallbackCodeEnum.TENANT_DEVICE_CONTROL.value)
        dropCodes.add(CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value)
        dropCodes.add(CallbackCodeEnum.QRCODE_EXPIRED.value)
        dropCodes.add(CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.value)
    }

    /**
     * Returns "<uidHash>-<third-party-id>", with "unknown" for a null hash and an empty id when
     * the header or field is missing, e.g. hash "h1" and no header give "h1-"; used as the
     * RecentInfoStore user key.
     */
    fun getUserKey(): String {
        val tpId = InstanceHolder.currentInstance.hostInterface.getRequestHead()?.optString("third-party-id", "") ?: ""
        val hash = InstanceHolder.currentInstance.hostInterface.getUidHash() ?: "unknown"
        return "${hash}-${tpId}"
    }

    /**
     * Puts the parts in a different order from getUserKey, "<third-party-id>-<uidHash>-<appId>",
     * e.g. "t-h1-a1"; used as the openTimes key.
     */
    fun getAppKey(appId: String): String {
        val tpId = InstanceHolder.currentInstance.hostInterface.getRequestHead()?.optString("third-party-id", "") ?: ""
        val hash = InstanceHolder.currentInstance.hostInterface.getUidHash() ?: "unknown"
        return "${tpId}-${hash}-${appId}"
    }

    /**
     * Adds eventName, the server URL as env and the network type to buildBaseInfo's fields;
     * appStatus and startUpFrom are added only when non-empty.
     */
    fun buildEventJson(context: Context, eventName: String, maApp: MiniApp): JSONObject {
        val j = buildBaseInfo(maApp, context)
        j.put("eventName", eventName)
        j.put("env", InstanceHolder.currentInstance.hostInterface.getMiniAppsServerUrl())
        j.put("networkType", NetworkTypes.getNetworkType(context))
        with(maApp.appInfo) {
            if (!TextUtils.isEmpty(this.status)) j.put("appStatus", status)
        }
        maApp.startFrom?.apply { if (!TextUtils.isEmpty(this)) j.put("startUpFrom", this) }
        return j
    }

    fun buildBaseInfo(maApp: MiniApp, context: Context): JSONObject {
        val json = JSONObject()
        // If getUidHash returns null, org.json's put leaves uidHash out rather than storing null.
        json.put("uidHash", InstanceHolder.currentInstance.hostInterface.getUidHash())
        json.put("miniAppId", maApp.appInfo.id)
        json.put("bundleId", context.packageName)
        with(maApp.appInfo) {
            if (!TextUtils.isEmpty(this.version)) json.put("miniAppVersion", version)
            if (!TextUtils.isEmpty(this.name)) json.put("miniAppName", name)
        }
        json.put("deviceType", Build.BRAND)
        json.put("deviceModel", Build.MODEL)
        json.put("deviceVersion", Build.VERSION.RELEASE)
        // reportPageFinish refuses to report unless this visit id is non-empty.
        json.put("visitId", VisitIdManager.getVisitId(maApp.appInfo.id))
        json.put("eventTime", System.currentTimeMillis().toString())
        return json;
    }

    /**
     * Routes through report with action "MiniAppOperation", so the event may be buffered until
     * flushPending runs.
     */
    fun reportEvent(context: Context, eventName: String, maApp: MiniApp) {
        val json = buildEventJson(context, eventName, maApp)
        report("MiniAppOperation", json, maApp)
    }

    /**
     * Reports ON_PAGE_FINISH only the first time a page is seen for an app and only when a visit
     * id exists; if the visit id is empty, nothing is recorded, so a later call can still report
     * that page.
     */
    fun reportPageFinish(context: Context, maApp: MiniApp, enterPage: String) {
        val json = buildEventJson(context, "ON_PAGE_FINISH", maApp)
        json.put("enterPage", enterPage)
        val appInfo = maApp.appInfo
        // 该页面未上报过且存在visitId时才上报
        if (!hasEnteredPage(appInfo.id, enterPage)) {
            if (!TextUtils.isEmpty(
                    VisitIdManager.getVisitId(
                        appInfo.id
                    )
                )
            ) {
                val e: ArrayList<String>
                // Extends the stored list or creates a one-element list; writing the entry back
                // afterwards covers the new-list case. The page counts as entered even if report
                // then buffers or drops the event.
                if (enterPages.containsKey(appInfo.id)) {
                    e = enterPages[appInfo.id]!!
                    if (!hasEnteredPage(appInfo.id, enterPage))
                        e.add(enterPage)
                } else {
                    e = arrayListOf(enterPage)
                }
                enterPages[appInfo.id] = e
                // 上报
                report("MiniAppOperation", json, maApp)
            }
        }
    }

    // 记录结果码，并上报或丢弃缓存的事件
    @Synchronized
    fun flushPending(appId: String, code: Int, maApp: MiniApp) {
        if (!appCodes.containsKey(appId)) {
            appCodes.remove(appId)
        }
        // Overwrites any earlier code for appId; from here on, report for this app skips the
        // buffer.
        appCodes.put(appId, code)
        //判断是否要上报
        val reportable = isReportable(maApp.appInfo.id)

        // pendingEvents minAppId-CopyOnWriteArrayList<JSONObject>(action, event)
        if (reportable) {
            // Both this method and report are synchronized on the object, so no event can be
            // appended while this buffer is walked and removed.
            pendingEvents[appId]?.apply {
                forEach {
                    val action = it.get("action") as String
                    val event = it.get("event") as JSONObject
                    // 批量上报
                    val task = if (event.has("appOperatorModels")) {
                        if (action == "openMini") {
                            InteractionSendTask(action, event)
                        } else {
                            InteractionSendTask(action, event)
                        }
                    } else {
                        // Buffered events get the app's status and version as they stand at flush
                        // time, replacing values captured when the event was built.
                        val appInfo = maApp.appInfo
                        if (!TextUtils.isEmpty(appInfo.status)) {
                            event.put("appStatus", appInfo.status)
                        }
                        if (!TextUtils.isEmpty(appInfo.version)) {
                            event.put("miniAppVersion", appInfo.version)
                        }
                        // The action string goes in as CommonLogTask's first argument, so the
                        // event is cached under "garsarex<action>Infos".
                        CommonLogTask(
                            action,
                            event,
                            InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                            InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                        )
                    }
                    TaskExecutor.instance.addToQueue2(task)
                    Log.e("BiLogReporter", " events report!")
                }
            }
        } else {
            Log.e("BiLogReporter", "events dropping!")
        }
        // The buffer is cleared whether it was sent or dropped, so dropped events are lost.
        pendingEvents.remove(appId)
    }

    @Synchronized
    fun report(action: String, event: JSONObject, maApp: MiniApp) {
        val appInfo = maApp.appInfo
        if (appCodes.containsKey(appInfo.id)) {
            var reportFlag = false
            if (isReportable(appInfo.id)) {
                reportFlag = true
            }
            if (reportFlag) {
                val task = if (event.has("appOperatorModels")) {
                    if (action == "openMini") {
                        InteractionSendTask(action, event)
                    } else {
                        InteractionSendTask(action, event)
                    }
                } else {
                    CommonLogTask(
                        action,
                        event,
                        InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                        InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                    )
                }
                TaskExecutor.instance.addToQueue2(task)
                Log.e("BiLogReporter", "event single report!")
            }
        } else {
            // Wraps the event as {action, event}, appends it to the existing or a new list, and
            // stores the list back for the new-list case.
            var pending: CopyOnWriteArrayList<JSONObject>
            if (pendingEvents.containsKey(appInfo.id)) {
                pending = pendingEvents[appInfo.id]!!
                val json = JSONObject()
                json.put("action", action)
                json.put("event", event)
                pending.add(json)
            } else {
                pending = CopyOnWriteArrayList()
                val json = JSONObject()
                json.put("action", action)
                json.put("event", event)
                pending.add(json)
            }
            pendingEvents[appInfo.id] = pending
        }
    }

    /**
     * In debug mode it returns before anything is stored, so neither the open time nor the
     * recent-info entry is written.
     */
    fun reportOpenMini(activity: Activity, maApp: MiniApp) {
        if (AppInfo.debugMode) {
            Log.d("BiLogReporter", "Logs are not reported when the real device is in the debugging state.")
            return
        }
        val event = JSONObject()
        event.put("userId", InstanceHolder.currentInstance.hostInterface.getUidHash() ?: "unknown")
        event.put("operatorType", "openMini")
        event.put("bundleId", activity.packageName)
        with(maApp.appInfo) {
            if (!TextUtils.isEmpty(version)) event.put("miniAppVersion", version)
            if (!TextUtils.isEmpty(id)) event.put("miniAppId", id)
            if (!TextUtils.isEmpty(instanceId)) event.put("miniAppVersionId", instanceId)
        }
        event.put("deviceType", Build.BRAND)
        event.put("deviceId", getDeviceId(InstanceHolder.currentInstance.appContext))
        // The single event is wrapped in an array under "appOperatorModels", which later picks
        // InteractionSendTask.
        val arr = JSONArray()
        arr.put(event)

        val currentTimeMillis = System.currentTimeMillis()
        RecentInfoStore.openTimes[getAppKey(maApp.appInfo.id)] = currentTimeMillis
        // Formats the open time in the default locale and time zone, e.g. "2000-01-31 13:05:00"
        // for display in RecentInfo.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(currentTimeMillis)
        val strTime = sdf.format(date)
        // The last field is "TRIAL" for experience builds, "RELEASE" when status is null, empty or
        // "ACTIVE", and otherwise the raw status. The timestamp field reads the clock again, so it
        // can differ slightly from the stored open time.
        val recentInfo = RecentInfo(
            maApp.appInfo.id,
            maApp.appInfo.name,
            maApp.appInfo.logo,
            strTime,
            System.currentTimeMillis(),
            maApp.appInfo.version,
            maApp.appInfo.instanceId,
            maApp.appInfo.let { if (it.isExperience) "TRIAL" else if (it.status.isNullOrEmpty() || it.status == "ACTIVE") "RELEASE" else it.status }

        )
        RecentInfoStore.addRecentInfo(getUserKey(), recentInfo)
        val event2 = JSONObject().put("appOperatorModels", arr)
        report("openMini", event2, maApp)
    }

    /**
     * Scans the app's list for an exact string match; an app id with no list gives false.
     */
    fun hasEnteredPage(appid: String, enterPage: String): Boolean {
        var entered = false
        if (enterPages.containsKey(appid)) {
            if (enterPages[appid] != null) {
                enterPages[appid]?.forEach {
                    if (it == enterPage) {
                        entered = true
                    }
                }
            }
        }
        return entered
    }

    /**
     * Returns true unless the app's code is in dropCodes; with no code recorded, the null code
     * matches nothing, so it also returns true.
     */
    fun isReportable(appId: String): Boolean {
        val code = appCodes[appId]
        var flag = true
        dropCodes.forEach {
            if (it == code) {
                flag = false
            }
        }
        return flag
    }
}
