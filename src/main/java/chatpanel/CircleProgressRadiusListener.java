package chatpanel;

import android.animation.ValueAnimator;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class CircleProgressRadiusListener implements ValueAnimator.AnimatorUpdateListener {

    private final CircleProgressView progressView;

    public CircleProgressRadiusListener(CircleProgressView view) {
        progressView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Cast assumes a float-valued animator; invalidate then redraws with the new sweep
        // angle.
        progressView.sweepAngle = (Float) animation.getAnimatedValue();
        progressView.invalidate();
    }
}
