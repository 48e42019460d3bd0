/*
 * Rebuilds the SDK environment and per-app process state for an activity from values carried in
 * its launching intent. initGarsarexSdkEnvironment sets up InstanceHolder first, then turns
 * comma-separated class names from two extras into JsApiHandler and PermissionScope instances and
 * adds them to the current instance. initProcessProperty reuses a visit id and a start timestamp
 * from the intent when they are present, and otherwise creates fresh ones. The six nested
 * subclasses differ from the base only in their log tag.
 */
package com.huawei.astp.garsarex.ui

import android.text.TextUtils
import android.util.Log
import app.handlers2.VisitIdManager
import app.host.AppletHost
import app.host.JsApiHandler
import app.host.PermissionScope
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import app.instance.InstanceHolder
import report.upload.PerformanceDataRecord
import storage.DeviceStorage

/**
 * Base activity that restores the SDK setup and per-app state passed through the launching intent.
 */
open class MultiProcessBaseActivity: MaBaseActivity() {
    override var TAG = "[MultiProcessBaseActivity]"

    /**
     * Creates the named class by reflection through its no-argument constructor. Any failure is
     * logged and returns null, including a missing class or a class that is not a JsApiHandler.
     */
    private fun getApi(className: String): JsApiHandler? {
        return try {
            Class.forName(className).newInstance() as JsApiHandler
        } catch (exception: Exception) {
            Log.i(TAG, "getApi ${exception.javaClass.simpleName}")
            if (exception is ClassNotFoundException) Log.e(TAG, "Class[$className] not found, use emptyEventHandler.")
            else Log.e(TAG, "Get Class Instance by ClassName[$className] failed.")
            null
        }
    }

    /**
     * Follows the same reflective pattern as getApi, but returns a PermissionScope or null.
     */
    private fun getScope(className: String): PermissionScope? {
        return try {
            Class.forName(className).newInstance() as PermissionScope
        } catch (exception: Exception) {
            Log.e(TAG, "getScope ${exception.javaClass.simpleName}")
            if (exception is ClassNotFoundException) Log.e(TAG, "Class[$className] not found, use emptyEventHandler.")
            else Log.e(TAG, "Get Class Instance by ClassName[$className] failed.")
            null
        }
    }

    override fun initGarsarexSdkEnvironment(eventHandler: AppletHost, garsarexSettings: GarsarexSettings) {
        // Setup runs before the loops below, because those loops add to
        // InstanceHolder.currentInstance.
        InstanceHolder.setup(applicationContext, eventHandler, garsarexSettings)
        val externalApis = intent.getStringExtra("externalApis")
        if (!TextUtils.isEmpty(externalApis)) {
            // Segments are used as they are, without trimming. Any segment that cannot be loaded
            // is skipped, so "a.B,,c.D" adds at most two handlers.
            for (i in externalApis!!.split(",")) {
                val api = getApi(i) ?: continue
                InstanceHolder.currentInstance.apiContexts.add(api)
            }
        }
        val externalScopes = intent.getStringExtra("externalScopes")
        // A missing or empty extra ends setup here, after any APIs have already been added.
        if (TextUtils.isEmpty(externalScopes)) {
            return
        }
        for (i in externalScopes!!.split(",")) {
            val scope = getScope(i) ?: continue
            InstanceHolder.currentInstance.listeners.add(scope)
        }
    }

    override fun initProcessProperty(garsarexAppInfo: GarsarexAppInfo) {
        super.initProcessProperty(garsarexAppInfo)
        // A missing extra becomes an empty string, which takes the path that creates a new visit
        // id.
        val visitId = intent.getStringExtra("visitId") ?: ""
        if (visitId.isEmpty()) {
            VisitIdManager.createVisitId(garsarexAppInfo.id)
        } else {
            // The passed id is recorded for this app id. It is also written to DeviceStorage under
            // "visitId_" followed by the app id.
            VisitIdManager.appVisitIdMap[garsarexAppInfo.id] = visitId
            // lazily create the shared storage instance
            if (DeviceStorage.instance == null) {
                synchronized(DeviceStorage.lock) {
                    // The second check inside the lock stops two racing threads from both creating
                    // an instance.
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            DeviceStorage.instance?.putString("visitId_${garsarexAppInfo.id}", visitId)
        }

        // An absent extra yields the default 0, which selects starting a new timing.
        val startTimestamp = intent.getLongExtra("startTimestamp", 0)
        if (startTimestamp == 0.toLong()) {
            PerformanceDataRecord.startAppletTiming(garsarexAppInfo.id, garsarexAppInfo.version)
        } else {
            // Seeds the record from the passed time, which fills both time arguments. A
            // startTimestamp of 1000 gives AppStartupTime(id, version, 1000, 1000).
            val seTiming = AppStartupTime(garsarexAppInfo.id, garsarexAppInfo.version, startTimestamp, startTimestamp)
            PerformanceDataRecord.startupTimes[garsarexAppInfo.id] = seTiming
        }
    }

    /**
     * Each of these six subclasses overrides only TAG.
     */
    class MultiProcessActivity0: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity0]"
    }

    class MultiProcessActivity1: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity1]"
    }

    class MultiProcessActivity2: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity2]"
    }

    class MultiProcessActivity3: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity3]"
    }

    class MultiProcessActivity4: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity4]"
    }

    class MultiProcessActivity5: MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity5]"
    }
}
