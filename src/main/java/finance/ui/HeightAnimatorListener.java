/*
 * Sets the target view's layout height to the animator's current value on every frame, then
 * requests a layout so the new height is applied.
 */
package finance.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View targetView;

    public HeightAnimatorListener(View view) {
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.targetView;
        // The cast requires an animator built with integer values, as ValueAnimator.ofInt gives.
        view.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        view.requestLayout();
    }
}
