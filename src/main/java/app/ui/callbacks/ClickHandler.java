/*
 * Handles clicks from several unrelated screens with one listener class. The constructor stores a
 * target object and a kind number, and onClick casts the target to the type that kind's branch
 * expects before running its action. A target of the wrong type for its kind fails with a
 * ClassCastException at click time, not at construction. The actions include copying a card
 * number, ticking checkboxes, logging analytics, and opening routes, pickers or a location search
 * screen.
 */
package app.ui.callbacks;

import app.handlers2.UpdateInfoCache;

import toast.ToastUtils2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.chat.contact.ContactFriendActivity;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import report.ReportTracker;
import finance.ui.FinanceHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set at construction and never changed. Kinds 0 to 6 have their own branches, and every other
     * value falls to the MapLocationFragment branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which screen's click action this listener performs
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                VisaPanDialog dialog = (VisaPanDialog) target;
                Context context = dialog.activity;
                // The clipboard service can be null; then nothing is copied, no toast shows and
                // the dialog stays open.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("visaPanNumber", dialog.cardNumber));
                    ToastUtils2.show(1, context.getString(R.string.copy_success));
                    // The dialog is dismissed 300 ms later on the UI thread, not at once, after
                    // the success toast is shown.
                    ThreadUtils.runOnUiThreadDelayed(dialog::dismiss, 300L);
                }
                return;
            }
            case 1:
                ((CheckBox) target).setChecked(true);
                return;
            case 2: {
                String[] params = new String[2];
                FinanceServiceFragment fragment = (FinanceServiceFragment) target;
                // The event name wraps the mapped category code, so a code X logs ML_X_v1. The
                // second report carries the raw category and the fixed finance_loan label, and
                // then page 0 is shown.
                AnalyticsLogger.logEvent("ML_" + FinanceHelper.mapBankCode(fragment.category) + "_v1");
                ReportTracker tracker = ReportTracker.Holder.INSTANCE;
                params[0] = fragment.category;
                params[1] = "finance_loan";
                tracker.reportColumnsVarargs("click_Lv2FinancePg_finance_Lv1Prod", params);
                fragment.showPage(0);
                return;
            }
            case 3:
                ((RegisterSelectActivity) target).binding.cbTermsOfService.setChecked(true);
                // After the box is ticked, the acceptance is saved through a static call that
                // takes no activity instance.
                RegisterSelectActivity.saveTermsInfoToSharePreference();
                return;
            case 4:
                ((RegisterInputInfoOldKycActivity) target).addressPicker.showRegionPicker();
                return;
            case 5: {
                ContactFriendActivity activity = (ContactFriendActivity) target;
                Router.navigate(activity, "/chat/official_account_followed", null, null);
                return;
            }
            case 6:
                Log.i("PromptUpgradePresenter", "preTreatment user cancel upgrade");
                // Cancelling the upgrade removes the cached update info for this mini app's id.
                UpdateInfoCache.INSTANCE.removeUpdateInfo(((RsMiniAppInfo) target).getAppId());
                return;
            default: {
                Fragment fragment = (MapLocationFragment) target;
                // 1001 is the request code that comes back to this fragment with the search
                // screen's result.
                fragment.startActivityForResult(new Intent(fragment.requireContext(), LocationSearchActivity.class),
                        1001);
                return;
            }
        }
    }
}
