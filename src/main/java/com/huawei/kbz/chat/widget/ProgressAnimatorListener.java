/*
 * Watches a CircleProgressView's progress animation and ends the long press for the view when that
 * animation finishes while the user is still pressing. Start, cancel and repeat events are
 * ignored. It shares and writes the view's press state, radii and sweep angle directly.
 */
package com.huawei.kbz.chat.widget;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {

    public final CircleProgressView progressView;

    public ProgressAnimatorListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CircleProgressView view = this.progressView;
        // The progress ran out while still pressed: finish the press and reset the circles
        if (view.longPressListener != null && view.isPressing) {
            // Clearing isPressing first means the end is reported once, because the guard skips
            // this block on any later end event.
            view.isPressing = false;
            view.isCanceled = true;
            view.pressEndTime = System.currentTimeMillis();
            // The duration is in milliseconds; for example, a press starting at 1000 and ending at
            // 6000 reports 5000.
            view.longPressListener.onLongPressEnd((int) (view.pressEndTime - view.pressStartTime));
            view.animateRadii(view.innerRadius, view.normalInnerRadius,
                    view.ringRadius, view.normalRingRadius);
            view.animateOuterRadius(view.outerRadius, view.normalOuterRadius, true);
            // Resetting sweepAngle empties the progress arc before the redraw.
            view.sweepAngle = 0;
            view.invalidate();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
