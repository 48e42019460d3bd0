/*
 * Requests a location through LocationManager, hands it to a LocationListener2 callback, and also
 * acts as an Observable for status strings. startLocation stores the callback, runs getLocation to
 * register the shared locationListener on one or more providers, and then schedules a TaskRunner.
 * When the first fix arrives, the listener cancels that runnable, delivers the fix and unregisters
 * itself from every provider. All of this state lives in the singleton, so a new startLocation
 * call replaces the callback and runnable of the previous one.
 */
package app.location

import app.device2.DebugModeUtil
import app.handlers3.SwitchRunnable
import app.lifecycle.TaskRunner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.content.PermissionChecker

import com.huawei.astp.garsarex.util.GarsarexLogger

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Observable
import java.util.Observer


import org.json.JSONObject

object LocationUtil : Observable() {
    const val TAG = "[LocationUtil]"
    /**
     * Serves as the minimum update interval passed to requestLocationUpdates and as the delay
     * before the TaskRunner runs.
     */
    private const val UPDATE_INTERVAL_MS: Long = 5000
    /**
     * Bound to the Looper of the thread that first initializes this object, and postDelayed runs
     * the TaskRunner on that Looper.
     */
    private val handler = Handler()
    var lastLocation: Location? = null
    lateinit var locationManager: LocationManager
    private lateinit var resultCallback: LocationListener2
    private lateinit var runnable: TaskRunner

    val locationListener: LocationListener = object : LocationListener {
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            garsarexLogMessageInfo(TAG, "onStatusChanged: $provider, $status")
        }

        override fun onProviderEnabled(provider: String) {
            garsarexLogMessageInfo(TAG, "onProviderEnabled: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            garsarexLogMessageInfo(TAG, "onProviderDisabled: $provider")
        }

        // Handles one fix per request. removeUpdates(this) drops every registration of this
        // listener on all providers, and removing the pending runnable stops the delayed
        // TaskRunner once a fix has been delivered.
        override fun onLocationChanged(location: Location) {
            garsarexLogMessageInfo(TAG, "onLocationChanged: $location")
            handler.removeCallbacks(runnable)
            resultCallback.onLocation(location)
            locationManager.removeUpdates(this)
        }
    }

    @JvmStatic
    fun postStatus(status: String) {
        Handler(Looper.getMainLooper()).post(SwitchRunnable(status, 4))
    }

    /**
     * setChanged must come first, because Observable.notifyObservers does nothing unless the
     * changed flag is set; observers such as LocationObserver receive the status string as arg.
     */
    fun broadcastStatus(status: String) {
        setChanged()
        notifyObservers(status)
    }

    // Writes an event line to the Garsarex log
    private fun garsarexLogMessageInfo(event: String, detailInfo: String) {
        // Pads the event to 21 characters to make a fixed-width column, so TAG, which is 14
        // characters, gets seven trailing spaces: "|[LocationUtil]       |detail|". The last
        // argument is the negation of DebugModeUtil.isDebugMode().
        GarsarexLogger.info(
            "Garsarex_MSG", "|" + event.padEnd(21) + "|" + detailInfo + "|", !DebugModeUtil.isDebugMode()
        )
    }

    fun isGpsEnabled(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var locationStatue = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // If GPS is off, a board whose name contains the checked string (ignoring case) also
        // counts an enabled network provider as on.
        if (!locationStatue && Build.BOARD.contains("HONOR", ignoreCase = true)) {
            locationStatue = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            garsarexLogMessageInfo(TAG, "Honor NETWORK_PROVIDER statue is open : $locationStatue")
        }
        garsarexLogMessageInfo(TAG, "GPS_PROVIDER statue is open : $locationStatue")

        return locationStatue
    }

    fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun getNetworkLocation(activity: Activity): Boolean? {
        Log.d(TAG, "getNetworkLocation begin")
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.allProviders
        // Registers the listener on each provider in turn and returns true at the first provider
        // with a non-null cached fix; providers after that one are never registered.
        for (provider in providers) {
            locationManager.requestLocationUpdates(
                provider, UPDATE_INTERVAL_MS, 0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(provider)
            if (lastLocation != null) {
                Log.d(
                    TAG, "getNetworkLocation lastKnownLocation in all providers: $lastLocation"
                )
                return true
            }
        }
        return if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL_MS, 0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            lastLocation != null
        } else {
            false
        }
    }

    @SuppressLint("MissingPermission")
    fun getGNSSLocation(activity: Activity): Boolean? {
        Log.d(TAG, "getGNSSLocation begin")
        if (PermissionChecker.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            Log.e(TAG, "getGNSSLocation has no permission")
            return false
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A true result only means a cached GPS fix exists now; the listener stays registered
        // either way, so a later fix can still reach onLocationChanged.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, 0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            return lastLocation != null
        }
        Log.e(TAG, "getGNSSLocation GPS_PROVIDER not enable")
        return false
    }

    @SuppressLint("MissingPermission")
    fun getHighAccuracyLocation(activity: Activity, expireTime: Long): Boolean? {
        Log.d(TAG, "getHighAccuracyLocation begin")
        if (PermissionChecker.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            Log.e(TAG, "getHighAccuracyLocation has no permission")
            return false
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        // With enabledOnly set to true, getBestProvider only returns an enabled provider. The
        // passive provider is rejected, and expireTime is passed as the update interval, not as a
        // timeout.
        val bestProvider = locationManager.getBestProvider(criteria, true)
        if (bestProvider != null && !TextUtils.equals(bestProvider, "passive")) {
            locationManager.requestLocationUpdates(
                bestProvider, expireTime, 0F, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(bestProvider)
            return lastLocation != null
        }
        Log.e(TAG, "getHighAccuracyLocation no Best Provider")
        return false
    }

    fun getLocation(
        activity: Activity, isGNSS: Boolean, isHighAccuracy: Boolean, highAccuracyExpireTime: Long
    ): Boolean? {
        try {
            Log.d(
                TAG,
                "getLocation: isGNSS = $isGNSS, isHighAccuracy = $isHighAccuracy, highAccuracyExpireTime = $highAccuracyExpireTime,"
            )
            // Attempts run in this order: GNSS when either flag is set, then the best fine
            // provider when isHighAccuracy is set, then getNetworkLocation. For example,
            // isGNSS=false and isHighAccuracy=true with no cached fix anywhere goes through all
            // three, leaving the listener registered on each provider it tried.
            if (isGNSS || isHighAccuracy) {
                val getGNSSLocation = getGNSSLocation(activity)
                if (getGNSSLocation == true) return true
            }

            if (isHighAccuracy) {
                val getHighAccuracyLocation = getHighAccuracyLocation(activity, highAccuracyExpireTime)
                if (getHighAccuracyLocation == true) return true
            }

            return getNetworkLocation(activity)
        } catch (e: Exception) {
            // Any exception from these calls, such as a SecurityException when permission is
            // missing, is logged and the method returns false.
            Log.e(TAG, "Get Location Failed.")
        }
        return false
    }

    fun startLocation(
        activity: Activity, isGNSS: Boolean, isHighAccuracy: Boolean, highAccuracyExpireTime: Long, callback: LocationListener2
    ) {
        // The callback is stored before getLocation so that onLocationChanged can deliver to it,
        // and a false result triggers one more full attempt. After that the TaskRunner is queued
        // for 5000 ms, and a fix that arrives first removes it.
        postStatus("start location")
        resultCallback = callback
        val locationRet = getLocation(activity, isGNSS, isHighAccuracy, highAccuracyExpireTime)
        if (locationRet == false) {
            getLocation(activity, isGNSS, isHighAccuracy, highAccuracyExpireTime)
        }
        runnable = TaskRunner(callback, 6)
        handler.postDelayed(runnable, UPDATE_INTERVAL_MS)
    }

    @JvmStatic
    fun locationToJson(location: Location): JSONObject {
        val json = JSONObject()
        json.put("latitude", String.format(Locale.US, "%.6f", location.latitude))
        json.put("longitude", String.format(Locale.US, "%.6f", location.longitude))
        json.put("speed", location.speed)
        json.put("accuracy", location.accuracy)
        json.put("altitude", String.format(Locale.US, "%.6f", location.altitude))
        json.put("verticalAccuracy", 0)
        json.put("horizontalAccuracy", location.accuracy)
        val currentTimeMillis = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val locationEndTime = dateFormat.format(currentTimeMillis)
        json.put("locationEndTime", locationEndTime)
        return json
    }

    override fun addObserver(o: Observer) {
        super.addObserver(o)
        Log.d("addObserver:", "create a new observer")
    }

    override fun deleteObserver(o: Observer) {
        super.deleteObserver(o)
        Log.d("deleteObserver", "delete a observer")
    }
}
