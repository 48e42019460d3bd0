/*
 * Animates a RecyclerView's height to a target over 300 ms. The running animator is kept in the
 * view's tag, so a new call cancels the old one before it starts. This means the tag must hold
 * nothing but this animator, or the cast fails.
 */
package app.home;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimator {
    public static void animateHeight(RecyclerView recyclerView, int targetHeight) {
        ValueAnimator existing = (ValueAnimator) recyclerView.getTag();
        if (existing != null && existing.isRunning()) {
            existing.cancel();
        }

        // A view that has not been laid out yet reports height 0, so it starts from 1 instead. For
        // example, 0 to 400 runs as 1 to 400.
        int currentHeight = Math.max(recyclerView.getHeight(), 1);
        ValueAnimator animator = ValueAnimator.ofInt(currentHeight, targetHeight);
        animator.setDuration(300L);
        animator.addUpdateListener(new HeightUpdateListener(recyclerView));
        animator.start();
        recyclerView.setTag(animator);
    }
}
