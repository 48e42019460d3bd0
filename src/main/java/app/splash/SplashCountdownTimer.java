/*
 * Counts down the splash open-page image in one-second ticks, writing the seconds left after the
 * skip label; on finish it shows 0 s, sets countdownFinished and calls jumpToNextPage.
 */
package app.splash;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.splash.SplashActivity;

public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity splashActivity, long l2) {
        super(l2, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        TextView textView = splashActivity.binding.tvSkip;
        textView.setText(splashActivity.getString(R.string.designstandard_skip) + " 0 s");
        splashActivity.countdownFinished = true;
        splashActivity.jumpToNextPage();
    }

    @Override
    public final void onTick(long l2) {
        SplashActivity splashActivity = this.activity;
        TextView textView = splashActivity.binding.tvSkip;
        // Integer division truncates, so 2999 ms left shows "2 s".
        textView.setText(splashActivity.getString(R.string.designstandard_skip) + " " + l2 / 1000L + " s");
    }
}
