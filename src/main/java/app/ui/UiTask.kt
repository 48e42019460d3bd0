/*
 * Runs one of four UI actions on its target, chosen by kind: it scrolls a DigitalKeyBoardEditText,
 * toggles a view, shows an activity's debug layout, or, for any other kind, calls
 * MaBaseActivity.handleDelayedAction.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.task.ViewToggler
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.kbz.view.DigitalKeyBoardEditText

class UiTask(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as DigitalKeyBoardEditText).adjustScroll()
            1 -> {
                val viewToggler = (target as ViewToggler.ViewToggleHolder).viewToggler
                // isPending is cleared before toggle() runs, so toggle sees the pending flag
                // already reset.
                viewToggler.isPending = false
                viewToggler.toggle()
            }
            2 -> {
                val activity = target as Activity
                (activity as MaBaseActivity).phoneDebugLayout!!.rootView.visibility = View.VISIBLE
            }
            else -> MaBaseActivity.handleDelayedAction(target as MaBaseActivity)
        }
    }
}
