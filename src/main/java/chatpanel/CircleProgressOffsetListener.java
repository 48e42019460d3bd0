package chatpanel;

import android.animation.ValueAnimator;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class CircleProgressOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    private final CircleProgressView progressView;

    public CircleProgressOffsetListener(CircleProgressView view) {
        progressView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Cast assumes a float-valued animator; invalidate then redraws with the new outer
        // radius.
        progressView.outerRadius = (Float) animation.getAnimatedValue();
        progressView.invalidate();
    }
}
