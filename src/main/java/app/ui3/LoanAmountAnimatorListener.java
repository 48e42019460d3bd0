/*
 * Copies each frame of an integer ValueAnimator into a LoanAmountLimitView's score and redraws the
 * view.
 */
package app.ui3;

import android.animation.ValueAnimator;

import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

public final class LoanAmountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoanAmountLimitView view;

    public LoanAmountAnimatorListener(LoanAmountLimitView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LoanAmountLimitView loanAmountLimitView = this.view;
        int unused = LoanAmountLimitView.DEFAULT_VALUE;
        // The animator must produce int values, because the animated value is cast to Integer;
        // float values would throw ClassCastException.
        loanAmountLimitView.score = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.view.invalidate();
    }
}
