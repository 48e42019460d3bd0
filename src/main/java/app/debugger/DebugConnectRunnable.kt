package app.debugger

import android.app.Activity
import android.view.View
import com.huawei.astp.garsarex.ui.MaBaseActivity

/**
 * Posted when the remote debugger reports "connect" (kind 0, the only kind posted): the mini app's
 * phone debug bar, which now reads "connect", is shown.
 */
class DebugConnectRunnable(private val activity: Activity, private val kind: Int) : Runnable {

    override fun run() {
        (activity as MaBaseActivity).phoneDebugLayout?.visibility = View.VISIBLE
    }
}
