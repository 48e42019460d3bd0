/*
 * Supplies an Animation.AnimationListener whose start, repeat and end callbacks all do nothing,
 * for calls that need a listener but no reaction.
 */
package app.garsarex.ui;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
