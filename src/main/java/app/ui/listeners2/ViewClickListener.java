/*
 * A type-coded click listener whose integer chooses among five actions on the stored target, with
 * a cast that must match. Code 0 reports and opens an ad's target, code 2 opens chat settings, the
 * others close a finance guide, web view or location search screen.
 */
package app.ui.listeners2;

import android.view.View;

import app.router.Router;
import report.ReportTracker;

import com.huawei.ethiopia.finance.market.FinanceMarketGuideActivity;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.webview.WebViewActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int type; // to differentiate cases

    public ViewClickListener(Object target, int typeIdentifier) {
        this.type = typeIdentifier;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                AdDialog dialog = (AdDialog) this.target;
                // Unlike the other ad branches, this one does not check the execute value first
                // and leaves the dialog open after navigating.
                ReportTracker.Holder.INSTANCE.reportColumns("click_Lv1HomePg_specific_app", dialog.adData.getReportParams());
                Router.navigate(null, dialog.adData.getExecute(), null, null);
                break;
            case 1:
                FinanceMarketGuideActivity financeGuideActivity = (FinanceMarketGuideActivity) this.target;
                financeGuideActivity.finish();
                break;
            case 2:
                ContactFriendActivity contactFriendActivity = (ContactFriendActivity) this.target;
                // Opens the chat settings route with neither bundle nor parameters.
                Router.navigate(contactFriendActivity, "/chat/chat_setting", null, null);
                break;
            case 3:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.finish();
                break;
            default:
                // Any code above 3 reaches here, so this cast must fit.
                LocationSearchActivity addressSearchActivity = (LocationSearchActivity) this.target;
                addressSearchActivity.finish();
                break;
        }
    }
}
