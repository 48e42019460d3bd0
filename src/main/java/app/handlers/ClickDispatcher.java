/*
 * Handles four click actions in one listener, selected by the kind given at construction, with
 * each case casting the stored target to its own type. One case closes the PIN dialog. One reports
 * a loan application and opens the finance agreement route with a bundle built from config or bank
 * code. One opens a date picker for the transaction filter after a fast-click check. The default
 * checks a bill amount and then requests location with a payment request.
 */
package app.handlers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.BillPaymentRequest;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import app.analytics.AnalyticsLogger;
import location.LocationFragmentLauncher;
import ui.listeners.DialogConfirmClickListener;
import app.router.Router;
import toast.ToastUtils2;
import app.util3.ClickUtils;
import app.util3.TextFormatUtils;
import finance.ui.FinanceHelper;
import report.ReportTracker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases; any other value runs the bill payment default.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PinPasswordDialogFragment fragment = (PinPasswordDialogFragment) target;
                fragment.dismiss();
                return;
            }
            case 1: {
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // The event name wraps the mapped bank code, so a mapped code "x" logs
                // "mela_x_applyloan_v1".
                AnalyticsLogger.logEvent("mela_" + FinanceHelper.mapBankCode(fragment.bankCode) + "_applyloan_v1");
                final ReportViewModel reportViewModel = ReportTracker.viewModel;
                // The report carries three columns in fixed order: the fragment's bank code,
                // "finance_loan" and "self registration".
                ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2FinancePg_self_activation", new String[]{fragment.bankCode, "finance_loan", "self registration"});
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("id", "finance_loan"));
                // The config title is used only when the menu response, its UI config and its loan
                // entry are all non-null. An empty config title falls back to the activate_mela
                // string.
                if (FinanceHelper.getInstance().menuResp != null &&
                        FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig() != null &&
                        FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig().getLoan() != null) {
                    String loanActivateTitle = FinanceHelper.getInstance().menuResp.getFinanceServiceUIConfig().getLoan().getLoanActivateTitle();
                    bundle.putString("agreementTitle", TextUtils.isEmpty(loanActivateTitle) ? fragment.getString(R.string.activate_mela) : loanActivateTitle);
                } else {
                    // Without config the bank code picks the title: "CBE" gives
                    // activate_enderas_and_adrash, "Siinqee" gives activate_siinqee, and any other
                    // code, null included, gives activate_mela.
                    bundle.putString("agreementTitle", fragment.getString(TextUtils.equals(fragment.bankCode, "CBE") ? R.string.activate_enderas_and_adrash :
                            TextUtils.equals(fragment.bankCode, "Siinqee") ? R.string.activate_siinqee : R.string.activate_mela));
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("bankCode", fragment.bankCode);
                // The agreement URL is combined with a map holding only bankCode, and the result
                // becomes protocolUrl in the bundle.
                String url = TextFormatUtils.appendParams(fragment.agreement.url, params);
                bundle.putString("protocolUrl", url);
                bundle.putString("fundsLenderId", fragment.fundsLenderId);
                bundle.putString("bankCode", fragment.bankCode);
                // No context is passed, so the route opens from the bundle alone.
                Router.navigate(null, "/finance/financeAgreement", bundle, null);
                return;
            }
            case 2: {
                final TransactionDateFilterPopup popup = (TransactionDateFilterPopup) target;
                // A click that ClickUtils counts as fast within a 1500 ms window on this view is
                // dropped before anything else runs.
                if (ClickUtils.isFastClick(1500L, view)) {
                    return;
                }
                // The default locale is set from the activity's configuration before the picker is
                // built.
                Locale.setDefault(popup.activity.getResources().getConfiguration().locale);
                // The picker gets the current time and the filter's end calendar.
                ScheduleDatePickerDialog datePickerDialog = new ScheduleDatePickerDialog(null, Calendar.getInstance(),
                        popup.filterEvent.getEndCalendar());
                // Kind 1 of the confirm listener ties the picker's confirm button back to this
                // popup and the picker itself.
                datePickerDialog.clickListener = new DialogConfirmClickListener(popup, datePickerDialog, 1);
                datePickerDialog.show(popup.fragmentManager, "");
                return;
            }
            default: {
                BillDetailsActivity activity = (BillDetailsActivity) target;
                String amount;
                // The flag chooses the amount source: the bill's total when set, otherwise what
                // the user typed.
                if (activity.totalFromDetails) {
                    amount = activity.billDetails.getTotalMoney();
                } else {
                    amount = activity.binding.amountInput.getText();
                }
                // An empty amount shows a toast and stops, so no location request starts.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils2.show(1,
                            activity.getString(com.huawei.digitalpayment.topup.R.string.enter_amount));
                    return;
                }
                // The request carries the activity and the amount into the location launcher.
                LocationFragmentLauncher launcher = LocationFragmentLauncher.INSTANCE;
                BillPaymentRequest request = new BillPaymentRequest();
                request.activity = activity;
                request.amount = amount;
                launcher.requestLocation(activity, request);
            }
        }
    }
}
