/*
 * Updates a RecyclerView's height on each animator frame, so the list visibly grows or shrinks;
 * RecyclerAnimator attaches it.
 */
package app.home;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;

    public HeightUpdateListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RecyclerView rv = this.recyclerView;
        // The animator must produce Integer values, as ofInt does, and the view must already have
        // layout params. requestLayout makes the new height take effect.
        rv.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        rv.requestLayout();
    }
}
