/*
 * Animator listener that writes each animated float into its window's alpha, then calls
 * setAttributes, because the window applies changed LayoutParams only through setAttributes.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

public final class WindowAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Window window;

    public WindowAlphaUpdater(Window window) {
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = (float) animation.getAnimatedValue();
        window.setAttributes(layoutParams);
    }
}
