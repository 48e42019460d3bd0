/*
 * Sets a View's layout width from each animator frame and requests a layout so the width change
 * shows.
 */
package app.home;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View v = this.view;
        // The animator must give Integer values, and the view must already have layout params.
        v.getLayoutParams().width = (Integer) animator.getAnimatedValue();
        v.requestLayout();
    }
}
