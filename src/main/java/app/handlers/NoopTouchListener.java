package app.handlers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Takes every touch on the view it is set on and does nothing with it, so that touches on the
 * PIN dialog's empty areas stop there instead of reaching what lies below.
 */
public final class NoopTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
