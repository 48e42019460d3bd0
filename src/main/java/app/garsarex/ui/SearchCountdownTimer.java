/*
 * Delays the mini app search with a timer of 1000 ms and a 1000 ms tick interval. Ticks are
 * ignored, and searchApps on the search activity runs when the timer finishes.
 */
package app.garsarex.ui;

import android.os.CountDownTimer;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

public final class SearchCountdownTimer extends CountDownTimer {
    public final GarsarexMiniAppSearchActivity activity;

    public SearchCountdownTimer(GarsarexMiniAppSearchActivity activity) {
        super(1000, 1000);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int i = GarsarexMiniAppSearchActivity.defaultValue;
        this.activity.searchApps();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
