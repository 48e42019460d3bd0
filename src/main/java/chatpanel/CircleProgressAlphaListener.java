package chatpanel;

import android.animation.ValueAnimator;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class CircleProgressAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    private final CircleProgressView progressView;

    public CircleProgressAlphaListener(CircleProgressView view) {
        progressView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Cast assumes a float-valued animator; invalidate then redraws with the new inner
        // radius.
        progressView.innerRadius = (Float) animation.getAnimatedValue();
        progressView.invalidate();
    }
}
