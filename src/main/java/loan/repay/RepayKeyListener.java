/*
 * Confirm-key handler for the repayment popup. On Enter it reads the entered amount and refuses
 * one above the popup's total due with a long toast. Otherwise it logs an analytics event and a
 * report row tagged by the opening screen, dismisses the popup, and routes to the repay-loan page
 * with a bundle of repayment parameters and the caller's request code. Other key codes are
 * ignored.
 */
package loan.repay;

import toast.ToastUtils2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import app.router.Router;

import finance.ui.FinanceHelper;

import report.ReportTracker;

import widget.keyboard.KeyEventDispatcher;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.market.FinanceMarketActivity;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

public final class RepayKeyListener implements KeyEventDispatcher {

    public final RepayAmountPop dialog;
    public final Activity activity;
    /**
     * Text shown in the over-limit toast; the numeric limit itself comes from the popup's
     * totalDue.
     */
    public final String maxAmountText;
    public final LoanStatementResp statement;
    public final LoanContractsInfo contract;
    /**
     * Forwarded to Router.navigateInternal along with the route and bundle.
     */
    public final int requestCode;

    public RepayKeyListener(
            RepayAmountPop dialog,
            Activity activity,
            String maxAmountText,
            LoanStatementResp statement,
            LoanContractsInfo contract,
            int requestCode
    ) {
        this.dialog = dialog;
        this.activity = activity;
        this.maxAmountText = maxAmountText;
        this.statement = statement;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent event) {
        RepayAmountPop d = dialog;
        int keyCode = event.getKeyCode();

        Activity activity = this.activity;
        LoanContractsInfo contract = this.contract;

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String amountStr = d.getAmount();
            double amountVal;
            // An unparsable amount counts as 0.0, which passes the limit check whenever totalDue
            // is not negative.
            try {
                amountVal = Double.parseDouble(amountStr);
            } catch (Exception e) {
                amountVal = 0.0;
            }

            double maxDue = d.totalDue;
            // The check is strictly greater, so an amount equal to totalDue is allowed and later
            // flagged as full repayment.
            if (amountVal > maxDue) {
                int resId = R.string.sorry_the_request_amount_shoud_not_exceed_s_etb;
                ToastUtils2.showToast(Toast.LENGTH_LONG, activity.getString(resId, maxAmountText));
                return;
            }

            String bankCode = FinanceHelper.mapBankCode(d.bankCode);
            // The event name is the mapped bank code followed by a fixed suffix.
            AnalyticsLogger.logEvent(bankCode + "_contractID_repay_AMT_v1");

            String finalAmount = d.getAmount();
            String source;
            // The source tag depends on the concrete screen class, and the first matching check
            // wins.
            if (activity instanceof LoanContractDetailActivity) {
                source = "lv4_pay_button";
            } else if (activity instanceof MyTelebirrTelaActivity) {
                source = "lv3_repay_button";
            } else if (activity instanceof FinanceMarketActivity) {
                source = "finance_market_repay_button";
            } else {
                source = "lv2`_repay_button";
            }

            ReportViewModel viewModel = ReportTracker.viewModel;
            ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                    "Loan_Input_repay_amount-Confirm",
                    finalAmount,
                    source,
                    d.bankCode,
                    d.contract.getProductId(),
                    d.contract.getProductName()
            );

            // The popup is dismissed only if it is still shown, before moving to the next page.
            if (d.isShowing()) {
                d.dismiss();
            }

            Bundle params = new Bundle(3);
            params.putString("repaymentAmount", d.getAmount());
            // This is an exact double comparison: totalDue 150.0 with input 150.00 gives Y, and
            // input 149.99 gives N.
            params.putString("isFullRepayment", amountVal == maxDue ? "Y" : "N");
            params.putString("statementId", statement.getStatementId());
            params.putString("bankCode", d.bankCode);
            params.putString("contractId", null);
            params.putString("productId", contract.getProductId());
            params.putString("productName", contract.getProductName());
            params.putString("allowRepayInAdvance", null);

            Router.navigateInternal(activity, "/finance/repayLoan", params, null, 0, requestCode);
        }
    }
}
