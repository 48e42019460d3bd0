/*
 * Finishes the GuideActivity it holds when run; the guide's click handlers post it 50 ms after
 * routing to main.
 */
package app.splash;

import com.huawei.module_basic_ui.splash.GuideActivity;

public final class GuideFinishRunnable implements Runnable {

    public final GuideActivity activity;

    public GuideFinishRunnable(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
