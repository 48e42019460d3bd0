package com.huawei.astp.garsarex.ui

import android.content.pm.ActivityInfo
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.app.AppCompatActivity
import com.huawei.astp.garsarex.MessageSender

/**
 * Base of the mini-app container activities (single- and multi-process). It holds the members
 * whose types are in the build; the container's page, map, camera and video members come with the
 * engine classes they name.
 */
open class MaBaseActivity : AppCompatActivity() {

    /** In multi-process mode, the binder to WorkService in the host's process; null otherwise. */
    @JvmField
    var messageSender: MessageSender? = null

    /** The gyroscope that startGyroscope registered, until stopGyroscope unregisters it. */
    var sensorManager: SensorManager? = null

    var sensorListener: SensorEventListener? = null

    private val snackBar: MaSnackBar by lazy { MaSnackBar(this) }

    fun showToast(title: String, icon: String, mask: Boolean, duration: Long?, imgPath: String?) {
        snackBar.showToast(title, icon, mask, duration, imgPath)
    }

    fun hideToast() {
        snackBar.hideToast()
    }

    fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
