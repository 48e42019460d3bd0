/*
 * Logs the three axis values of each gyroscope reading, then wraps the reading in a GyroscopeEvent
 * and forwards it to whatever ActivityRegistry finds under the owning activity's class name.
 */
package app.sensor

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.util.Log


import app.event.GyroscopeEvent
import app.handlers2.ActivityRegistry

class GyroscopeListener(val activity: Activity) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        Log.i("GyroscopeListener-X",event.values[0].toString())
        Log.i("GyroscopeListener-Y",event.values[1].toString())
        Log.i("GyroscopeListener-Z",event.values[2].toString())

        val mActivityMap = ActivityRegistry.activityMap
        val activityContext = activity
        // The lookup key is the activity's runtime class name from javaClass.name, not the
        // activity instance itself.
        val engine = ActivityRegistry.findActivity(activityContext.javaClass.name)

        // A null result from findActivity drops the event without error.
        engine?.dispatchToEngine(activityContext, GyroscopeEvent(event))

    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {
    }

}
