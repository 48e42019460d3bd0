/*
 * A single click listener whose integer type picks one of seven actions for the target it was
 * built with. Codes 0 to 5 each expect a specific ad dialog, activity or popup; any other code
 * falls to the default, which expects the chat image preview activity. Creator and code must
 * agree, or the cast in the chosen branch throws.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import app.profile.callbacks.CompositeListener;
import report.ReportTracker;
import app.router.Router;

import com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeFilterPopup;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.register.RegisterReviewActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.huawei.kbz.official_account.OfficialAccountRecommendedActivity;
import com.huawei.module_basic_ui.adpop.AdDialog;

import java.util.HashMap;
import java.util.Map;

public final class ClickActionListener implements View.OnClickListener {

    public final Object target;
    public final int type; // Using a type identifier to differentiate the cases

    public ClickActionListener(Object target, int typeIdentifier) {
        this.type = typeIdentifier;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The type is fixed at construction, so one instance always performs the same action.
        switch (type) {
            case 0:
                AdDialog adDialog = (AdDialog) this.target;
                // An ad with no execute target simply closes. Otherwise the click is reported and
                // the router opens the target with no context, leaving the dialog open in this
                // branch.
                if (TextUtils.isEmpty(adDialog.adData.getExecute())) {
                    adDialog.dismiss();
                } else {
                    ReportTracker.Holder.INSTANCE.reportColumns("click_Lv1HomePg_specific_app", adDialog.adData.getReportParams());
                    Router.navigate(null, adDialog.adData.getExecute(), null, null);
                }
                break;
            case 1:
                RegisterReviewActivity reviewActivity = (RegisterReviewActivity) this.target;
                reviewActivity.finish();
                break;
            case 2:
                RegisterInputInfoOldKycActivity inputActivity = (RegisterInputInfoOldKycActivity) this.target;
                // Opens the gender picker; the CompositeListener built from the same activity
                // writes the pick back, and lastSelectedIndex makes the previous choice the
                // preselected one.
                NormalDataSelectDialog.showSelectDialog(
                        inputActivity,
                        inputActivity.genderOptions,
                        inputActivity.getString(R.string.login_gender),
                        new CompositeListener(inputActivity),
                        inputActivity.lastSelectedIndex);
                break;
            case 3:
                TransactionTypeFilterPopup filterPopup = (TransactionTypeFilterPopup) this.target;
                filterPopup.dismiss();
                break;
            case 4:
                ContactFriendActivity contactFriendActivity = (ContactFriendActivity) this.target;
                Map<String, String> paramsMap = new HashMap<>();
                // The fragmentIndex parameter tells the opened route which tab to show, here the
                // contacts search.
                paramsMap.put("fragmentIndex", "ContactsSearch");
                // The bundle is null; only the string map carries parameters.
                Router.navigate(contactFriendActivity, "/chat/official_account_search", null, paramsMap);
                break;
            case 5:
                OfficialAccountRecommendedActivity officialActivity = (OfficialAccountRecommendedActivity) this.target;
                officialActivity.finish();
                break;
            default:
                ChatImagePreviewActivity imagePreviewActivity = (ChatImagePreviewActivity) this.target;
                imagePreviewActivity.finish();
                break;
        }
    }
}
