/*
 * Click listener with two behaviours chosen by page type. Type 0 opens the upgrade-level page. Any
 * other value records a notification click and opens the notification page.
 */
package finance;

import android.view.View;

import app.analytics.AnalyticsLogger;
import app.home.HomeCacheUtils;
import app.router.Router;
import report.ReportTracker;

public final class LevelNotifyClickListener implements View.OnClickListener {

    public final int pageType;

    public LevelNotifyClickListener(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pageType) {
            case 0: {
                Router.navigate(
                        null,
                        "/loginModule/upgradeLevel",
                        null,
                        null);
                return;
            }
            default: {
                String[] params = new String[0];
                // Guests are not sent to the report tracker, but the analytics event and
                // navigation still happen for them; for others the report carries no columns, so
                // its dimensions are empty.
                if (!HomeCacheUtils.isGuestMode()) {
                    com.huawei.csm.viewmodel.ReportViewModel viewModel = ReportTracker.viewModel;
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_notification", params);
                }
                AnalyticsLogger.logEvent("Notification_V1");
                Router.navigate(null, "/pushModule/notification", null, null);
            }
        }
    }
}
