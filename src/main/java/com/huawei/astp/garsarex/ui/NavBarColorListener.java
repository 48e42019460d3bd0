package com.huawei.astp.garsarex.ui;

import android.animation.ValueAnimator;

import com.huawei.ethiopia.finance.widget.CreditScoreView;

/**
 * Update listener of an int animation. Kind 1, the credit limit screen's score animation (the only
 * kind the program creates), draws the credit score view at each animated score.
 */
public final class NavBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public NavBarColorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CreditScoreView scoreView = (CreditScoreView) target;
        scoreView.currentScore = (Integer) animation.getAnimatedValue();
        scoreView.invalidate();
    }
}
