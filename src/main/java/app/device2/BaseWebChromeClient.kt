package app.device2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a DSL page's focused input above the keyboard: watches the activity's content view and
 * lets AdjustResizeLayoutListener scroll the page frame when the visible height changes.
 */
class BaseWebChromeClient(activity: Activity) {
    @JvmField
    val contentView: View
    @JvmField
    var lastHeight = 0

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        contentView = content!!.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(AdjustResizeLayoutListener(this, activity))
    }
}
