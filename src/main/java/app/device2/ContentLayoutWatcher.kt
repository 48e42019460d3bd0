/*
 * Registers a KeyboardHeightListener on the global layout events of the activity's first content
 * child, and exposes that view, a mutable lastHeight and the MiniApp listener as public fields for
 * it.
 */
package app.device2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.disk.MiniApp

class ContentLayoutWatcher(
    activity: Activity,
    val listener: MiniApp
) {
    @JvmField
    val contentView: View
    @JvmField
    var lastHeight = 0

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Throws if the content frame is missing, and assumes setContentView has already added a
        // child at index 0.
        contentView = content!!.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightListener(this, activity))
        val layoutParams = contentView.layoutParams
        val contentParams = layoutParams as FrameLayout.LayoutParams
    }
}
