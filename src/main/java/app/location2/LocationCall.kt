/*
 * Holds one getLocation request (host activity, JS callback, raw params and owning handler) after
 * the scope and permission checks. requestLocation may answer from the engine's preloader when
 * useFetchData is set. Otherwise it reads type, isHighAccuracy and highAccuracyExpireTime and
 * starts LocationUtil.startLocation, with a LocationCallback2 bound to the same handler and
 * callback. reportSettingFailure is the failure path taken when location services stay off.
 */
package app.location2

import android.app.Activity
import android.util.Log
import app.device2.DebugModeUtil
import app.handlers2.ActivityRegistry
import app.host.CallbackUtils
import app.host.JsCallback
import app.location.LocationUtil
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONObject

/**
 * getLocation
 */
class LocationCall(
    val activity: Activity,
    val callback: JsCallback,
    val params: JSONObject,
    val handler: LocationHandler
) {

    /**
     * Code 701003 is distinct from the 70100x codes for auth failure, user cancel and permission
     * denial in LocationHandler and LocationPermissionCallback.
     */
    fun reportSettingFailure() {
        CallbackUtils.failWithCode(handler, callback, "location setting fail", 701003)
    }

    /**
     * 如果使用预拉取数据
     * 1. 预拉取数据仍在进行中，将 callback 交给 Preloader
     * 2. 等待中，已获取到有效预拉取数据，返回
     * 其他情况，走正常流程
     */
    fun requestLocation() {
        val currentActivity = activity
        val activityMap = ActivityRegistry.activityMap
        val activityName = currentActivity.localClassName
        // The mini app is found by the activity's localClassName. If none is registered, engine is
        // null and the prefetch branch is skipped.
        val miniApp = ActivityRegistry.findActivity(activityName)
        val engine = miniApp?.engine
        val useFetchData = params.optBoolean("useFetchData")
        if (useFetchData && engine != null) {
            val preloader = engine.preloader
            // While a prefetch is in flight, the callback is stored on the preloader and no
            // location request is started here.
            if (preloader.isPrefetching) {
                preloader.callback = callback
                return
            }
            val prefetchParams = preloader.fetchedDataTemplate
            // An empty template means no usable prefetched data, so the normal request runs. A
            // non-empty one is tagged with locationOrigin "prefetch" in place and returned as the
            // success result.
            if (prefetchParams.length() != 0) {
                prefetchParams.put("locationOrigin", "prefetch")
                CallbackUtils.succeed(handler, callback, prefetchParams)
                return
            }
        }
        GarsarexLogger.e("[API:getLocation]", "input: $params", !DebugModeUtil.isDebugMode())
        try {
            val type = if (params.has("type")) params.getString("type") else "wgs84"
            if (params.has("altitude")) {
                params.getString("altitude")
            }
            val isHighAccuracy = if (params.has("isHighAccuracy")) params.getBoolean("isHighAccuracy") else false
            // The expire time has a floor of 3000 ms. For example, 1000 becomes 3000, 8000 stays
            // 8000, and a missing key gives 3000. A non-numeric value makes getLong throw, which
            // lands in the catch below.
            val expireTime = if (params.has("highAccuracyExpireTime")) {
                val value = params.getLong("highAccuracyExpireTime")
                if (value >= 3000L) value else 3000L
            } else {
                3000L
            }
            // Any type other than exactly "wgs84", such as "gcj02", starts location with isGNSS
            // set to false.
            val wgs84 = type == "wgs84"
            val locationCallback = LocationCallback2(handler, callback)

            LocationUtil.startLocation(
                activity = activity,
                isGNSS = wgs84,
                isHighAccuracy = isHighAccuracy,
                highAccuracyExpireTime = expireTime,
                callback = locationCallback
            )
        } catch (e: Exception) {
            Log.e("[API:getLocation]", "fail")
            // The failure message is only the exception's simple class name, for example
            // "JSONException" for a bad isHighAccuracy value.
            CallbackUtils.failWithMessage(handler, callback, e.javaClass.simpleName)
        }
    }
}
