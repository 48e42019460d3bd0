/*
 * On click, records a home-page analytics event and then opens the QR code route with the
 * customerQR type.
 */
package app.home2;

import android.os.Bundle;
import android.view.View;

import com.huawei.csm.viewmodel.ReportViewModel;

import report.ReportTracker;
import app.router.Router;

public final class MyQrClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ReportViewModel reportViewModel = ReportTracker.viewModel;
        // The event is reported before navigation and is tagged My_QR.
        ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv1HomePg_specific_app", "My_QR");
        Bundle args = new Bundle();
        args.putString("qrType", "customerQR");
        Router.navigate(null, "/chat/my_qrcode", args, null);
    }
}
