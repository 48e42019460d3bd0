package app.splash;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.module_basic_ui.splash.GuideActivity;

/**
 * Touch listener on the guide screen that watches touches without consuming them.
 */
public final class GuideTouchListener implements View.OnTouchListener {

    public final GuideActivity activity;

    public GuideTouchListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GuideActivity guideActivity = this.activity;
        // Pause the guide's scheduled callback while touched, resume on release or cancel
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ThreadUtils.getMainHandler().removeCallbacks(guideActivity);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            ThreadUtils.runOnUiThreadDelayed(guideActivity, 3000L);
        }
        // Returning false lets the view handle the touch as usual.
        return false;
    }
}
