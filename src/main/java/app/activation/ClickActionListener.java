package app.activation;

import android.view.View;

import com.huawei.module_basic_ui.splash.SplashActivity;

/**
 * Click listener whose kind selects the screen action; target must match that kind's cast. Kind 1:
 * the splash's skip label ends the start-page image's countdown and moves on.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                SplashActivity activity = (SplashActivity) this.target;
                activity.countDownTimer.cancel();
                activity.jumpToNextPage();
                return;
            }
        }
    }
}
