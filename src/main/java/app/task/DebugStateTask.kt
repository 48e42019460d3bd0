/*
 * Does one of two jobs, picked by kind. Kind 0 asks an open camera session for a preview with the
 * given callback. Any other kind treats target as an action string and argument as the hosting
 * activity. For a matched action it updates the activity's debug status view with an icon and
 * text, then posts a follow-up runnable to the shared InfoClickListener handler, so that runnable
 * runs only after this method returns.
 */
package app.task

import android.app.Activity
import android.app.AlertDialog
import android.util.Log
import app.debugger.DebugConnectRunnable
import app.debugger.ExitConfirmListener
import app.debugger.InfoClickListener
import app.ui.HintKeyboardPostRunnable
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.PreviewCallback

/**
 * Each branch casts target and argument to the types it expects, so a mismatched pair fails with
 * ClassCastException only when run.
 */
class DebugStateTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {
                var cameraSession = (target as CameraInstance)
                // A closed session is skipped with just a log line, so the preview callback is
                // never handed over.
                if (!cameraSession.isOpen) {
                    Log.d("e", "Camera is closed, not requesting preview")
                    return
                }
                cameraSession.requestPreview(argument as PreviewCallback)
            }
            else -> {
                var action = (target as String)
                var handler = InfoClickListener.handler
                var activity = (argument as Activity)
                // Each branch is picked by hash code and then confirmed with an equality check, so
                // a different string with the same hash returns without acting; an action with no
                // matching hash does nothing.
                when (action.hashCode()) {
                    95458899 -> {
                        if (action != "debug") {
                            return
                        }
                        // The activity must be a MaBaseActivity with a non-null phoneDebugLayout,
                        // or the cast or the non-null assertion throws.
                        var phoneDebugLayout = (activity as MaBaseActivity).phoneDebugLayout!!
                        var statusText: String = activity.getString(R.string.garsarex_debug_debugging)
                        phoneDebugLayout.setTextWithIcon(R.drawable.garsarex_green_point, statusText)
                        handler.post(HintKeyboardPostRunnable(activity, 1))
                    }

                    951351530 -> {
                        if (action != "connect") {
                            return
                        }
                        var phoneDebugLayout = (activity as MaBaseActivity).phoneDebugLayout!!
                        var statusText: String = activity.getString(R.string.garsarex_debug_connect)
                        phoneDebugLayout.setTextWithIcon(R.drawable.garsarex_green_point, statusText)
                        handler.post(DebugConnectRunnable(activity, 0))
                    }

                    // The dialog cannot be cancelled, so it closes only through the confirm
                    // button, which ExitConfirmListener handles.
                    530405532 -> {
                        if (action != "disconnect") {
                            return
                        }
                        var phoneDebugLayout = (activity as MaBaseActivity).phoneDebugLayout!!
                        var statusText: String = activity.getString(R.string.garsarex_debug_disconnect)
                        // Only disconnect uses the red icon; debug and connect both show the green
                        // one.
                        phoneDebugLayout.setTextWithIcon(R.drawable.garsarex_red_point, statusText)
                        handler.post(HintKeyboardPostRunnable(activity, 1))
                        var alertDialog: AlertDialog =
                            AlertDialog.Builder(activity).setMessage(activity.getString(R.string.garsarex_debug_end))
                                .setCancelable(false)
                                .setPositiveButton(
                                    activity.getString(R.string.confirm),
                                    ExitConfirmListener(activity)
                                ).create()
                        alertDialog.show()
                    }
                }
            }
        }
    }
}
