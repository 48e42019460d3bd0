/*
 * Finishes the splash activity when run, so it can be posted to a handler or view for a delayed
 * close.
 */
package app.splash;

import com.huawei.module_basic_ui.splash.SplashActivity;

/**
 * Finish splash runnable.
 */
public final class SplashFinishRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
