/*
 * Animates a view's height and rotation over 300 ms each. The running height animator is stored in
 * the view's tag, so a new height call cancels the one still in progress.
 */
package finance.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimations {
    public static void animateHeight(int targetHeight, View v) {
        // Assumes the view's tag holds nothing or a ValueAnimator; any other tag object makes this
        // cast throw.
        ValueAnimator currentAnimator = (ValueAnimator) v.getTag();
        if (currentAnimator != null && currentAnimator.isRunning()) {
            currentAnimator.cancel();
        }
        // Starts from the current height but never below 1, so a view with height 0 animates from
        // 1 to the target.
        ValueAnimator anim = ValueAnimator.ofInt(Math.max(v.getHeight(), 1), targetHeight);
        anim.setDuration(300);
        anim.addUpdateListener(new HeightAnimatorListener(v));
        anim.start();
        v.setTag(anim);
    }

    public static void animateRotation(View view, float angle) {
        ViewPropertyAnimator animator = view.animate();
        animator.rotation(angle);
        animator.setDuration(300);
        animator.start();
    }
}
