/*
 * Handles clicks for several unrelated screens, with a branch chosen by an integer action type set
 * at construction. Each branch casts the stored target to the class that branch expects and then
 * runs one UI step. These steps forward a back command to a virtual keyboard's handler, finish an
 * activity or dismiss a dialog, open the loan screen after logging analytics, set a bill option to
 * "yes", or reveal a hidden keyboard view. The creator must pair each action type with a target of
 * the matching class, or the click throws ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.huawei.digitalpayment.customer.dialog.ContentGravityTipsDialog;
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.loan.activity.LoanHost;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;
import com.huawei.qrcode.scan.ScanAndPayActivity;

import app.analytics.AnalyticsLogger;
import finance.ui.FinanceHelper;
import report.ReportTracker;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; the target is cast differently in every branch.
     */
    public final int actionType;
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                VirtualKeyboardAdapter adapter1 = (VirtualKeyboardAdapter) target;
                MultiCallbackHandler handler1 = adapter1.listener;
                // The adapter's listener may still be unassigned, and in that case the delete tap
                // is ignored.
                if (handler1 != null) {
                    // The delete key uses the same onKeyInput path as ordinary keys, so the
                    // handler tells it apart only by this string.
                    handler1.onKeyInput("BACK_COMMAND");
                }
                return;
            case 1:
                CaptureConfirmActivity act2 = (CaptureConfirmActivity) target;
                // Result code 1 is set before finish so the calling screen receives it.
                act2.setResult(1);
                act2.finish();
                return;
            case 2:
                ShareAppMessageDialogFragment resolver = (ShareAppMessageDialogFragment) target;
                resolver.onViewClick(view);
                return;

            case 3:
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // The event name is the mapped bank code followed by a fixed suffix, so there is
                // one event per bank.
                AnalyticsLogger.logEvent(FinanceHelper.mapBankCode(fragment.bankCode) + "_my_telebirr_mela_v1");
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2FinancePg_myloan", fragment.bankCode);
                LoanHost iLoanHost = null;
                // The bank icon comes only from a host activity that implements LoanHost;
                // otherwise the "bankIcon" extra is sent as null.
                if (fragment.getActivity() instanceof LoanHost) {
                    iLoanHost = (LoanHost) fragment.getActivity();
                }
                String bankIcon = null;
                if (iLoanHost != null) {
                    bankIcon = iLoanHost.getBankIcon();
                }
                Intent intent = new Intent(fragment.requireContext(), MyTelebirrTelaActivity.class);
                intent.putExtra("bankCode", fragment.bankCode);
                intent.putExtra("fundsLenderId", fragment.fundsLenderId);
                intent.putExtra("bankIcon", bankIcon);
                fragment.startActivity(intent);
                return;

            case 4:
                InformationOfRegisterActivity act4 = (InformationOfRegisterActivity) target;
                act4.finish();
                return;

            case 5:
                TransactionDateFilterPopup popup = (TransactionDateFilterPopup) target;
                popup.dismiss();
                return;

            case 6:
                // The flag is set before refreshView so the refresh sees "yes" as chosen; then the
                // two option images are swapped to match.
                Boolean bool = Boolean.TRUE;
                BillDetailsActivity act7 = (BillDetailsActivity) target;
                act7.checked = bool;
                act7.refreshView();
                act7.binding.ivOptionYes.setImageResource(R.mipmap.standard_checkbox_selected);
                act7.binding.ivOptionNo.setImageResource(R.mipmap.standard_checkbox_unselected);
                return;

            case 7:
                OptionDialog dialog = (OptionDialog) target;
                dialog.dismiss();
                return;

            case 8:
                ContentGravityTipsDialog dialog2 = (ContentGravityTipsDialog) target;
                dialog2.dismiss();
                return;

            case 9:
                ScanAndPayActivity act10 = (ScanAndPayActivity) target;
                act10.finish();
                return;

            // Catches every action type other than 0 to 9, including negative values.
            default:
                VirtualKeyboardView vkView = (VirtualKeyboardView) target;
                // Only a GONE view is made visible; an INVISIBLE view stays as it is.
                if (vkView.getVisibility() == View.GONE) {
                    vkView.setVisibility(View.VISIBLE);
                }
        }
    }
}
