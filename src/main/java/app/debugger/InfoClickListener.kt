package app.debugger

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.task.DebugStateTask

/**
 * Shows the remote debugger's state ("connect", "debug", "disconnect") on the mini app's phone
 * debug bar. The debugger client reports from its socket thread, so the change is posted to the
 * main thread, where DebugStateTask updates the bar.
 */
object InfoClickListener {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun onDebugSocketState(activity: Activity, state: String) {
        handler.post(DebugStateTask(1, state, activity))
    }
}
