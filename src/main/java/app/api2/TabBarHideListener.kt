/*
 * Animation listener that hides a tab bar layout once its slide-out ends.
 */
package app.api2

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

class TabBarHideListener(private val layout: LinearLayout) : Animation.AnimationListener {

    /**
     * The layout becomes GONE only at the end, so the bar stays visible while it slides.
     */
    override fun onAnimationEnd(animation: Animation) {
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}
}
