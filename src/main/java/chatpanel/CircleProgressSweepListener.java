package chatpanel;

import android.animation.ValueAnimator;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class CircleProgressSweepListener implements ValueAnimator.AnimatorUpdateListener {

    private final CircleProgressView progressView;

    public CircleProgressSweepListener(CircleProgressView view) {
        progressView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Cast assumes a float-valued animator; invalidate then redraws with the new ring
        // radius.
        progressView.ringRadius = (Float) animation.getAnimatedValue();
        progressView.invalidate();
    }
}
