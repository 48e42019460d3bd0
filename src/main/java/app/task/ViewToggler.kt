package app.task

import android.view.View

/**
 * Shows or hides one view in turn. isPending is set while a toggle is posted and not yet run;
 * UiTask kind 1 clears it and runs the toggle from the holder.
 */
class ViewToggler(private val view: View) {

    var isPending = false

    fun toggle() {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    class ViewToggleHolder(val viewToggler: ViewToggler)
}
