/*
 * Opens the QR scan screen through the router on a debounced tap, first reporting the click for
 * users who are not in guest mode.
 */
package app.home2;

import android.view.View;

import com.huawei.csm.viewmodel.ReportViewModel;

import app.net.DebouncedClickListener;
import app.home.HomeCacheUtils;
import report.ReportTracker;
import app.router.Router;

public final class ScanClickListener extends DebouncedClickListener {
    @Override
    public final void onDebouncedClick(View view) {
        // No extra columns are sent with the report.
        String[] params = new String[0];
        if (!HomeCacheUtils.isGuestMode()) {
            ReportViewModel reportViewModel = ReportTracker.viewModel;
            ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_scan", params);
        }
        // Runs for guests as well; only the report is skipped for them.
        Router.navigate(null, "/qrCodeModule/scan", null, null);
    }

    public ScanClickListener() {
        super(0);
    }
}
