/*
 * Keeps one delayed session-timeout task on the main thread, and also refreshes the access token
 * when its recorded lifetime has passed. Each call to scheduleTimeoutCheck removes any pending run
 * of this singleton and posts it again, so the timeout counts from the latest call. When the task
 * fires, run hands the timeout to AppState.
 */
package app.session2;

import app.security.UserCache;
import app.settings.AppState;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;
import app.crypto2.KeyStoreCrypto;

import logging.Logger;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.session.SessionManagerView;

import app.request.RequestCallback;

public final class SessionTimeoutChecker implements Runnable {

    public static final SessionTimeoutChecker INSTANCE = new SessionTimeoutChecker();

    public SessionManagerView sessionView;


    public void scheduleTimeoutCheck() {
        UserCache.hasBusinessToken();
        Logger.log();
        if (BusinessTokenHolder.instance.isTokenReady()) {
            ThreadUtils.getMainHandler().removeCallbacks(this);
            long timeoutSecond = 300L;
            try {
                // The config value is in seconds, so "120" gives a 120000 ms delay. A missing,
                // non-numeric or non-positive value falls back to 300.
                timeoutSecond = Long.parseLong(PreferenceStore.getInstance("").getConfigValue("sessionTimeoutSecond"));
                if (timeoutSecond <= 0) {
                    timeoutSecond = 300L;
                }
            } catch (NumberFormatException e) {
            }
            ThreadUtils.runOnUiThreadDelayed(this, timeoutSecond * 1000L);
            //检测token时长和过期时长,如果已经过了应过期时间,即刻刷新token
            TokenTimeState state = TokenTimeState.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            long lastRefreshTime = state.lastRefreshTime;
            // A zero lastRefreshTime means no refresh is recorded, so nothing is checked. With
            // timeoutSeconds 600 and 700 s since the last refresh, a refresh is sent. While
            // refreshing stays set, no second refresh starts.
            if (lastRefreshTime > 0) {
                long benchMarkMillis = state.timeoutSeconds * 1000L;
                if (currentTimeMillis - lastRefreshTime > benchMarkMillis && !state.refreshing) {
                    state.refreshing = true;
                    synchronized (state) {
                        String decryptAccessToken = KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance("kpay_app").prefs.getString("accessToken", ""));
                        state.tokenTimeRepository.addParams("accessToken", decryptAccessToken);
                        state.tokenTimeRepository.sendRequest(new RequestCallback(state, 1));
                    }
                }
            }
        }

    }

    @Override
    public void run() {
        Logger.log();
        AppState.INSTANCE.handleSessionTimeout();
    }
}
