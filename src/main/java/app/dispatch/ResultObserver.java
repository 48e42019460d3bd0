/*
 * Observer whose kind picks one of three result handlers: 0 handles a loan deactivation result on
 * a LoanContractsFragment, 1 hands a bill list to a PayBillActivity's adapter, and any other value
 * handles a payment verification result on a VerifyPaymentActivity. The target must be of the
 * matching type, as each branch casts it. Resource results drive a loading dialog first, then
 * error or success handling.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import logging.Logger;
import toast.ToastUtils2;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import finance.ui.FinanceBankInfo;
import report.ReportTracker;

import java.util.List;

/**
 * Observer that runs one of several handlers, chosen by {@code kind}.
 */
public final class ResultObserver implements Observer {

    /** Selects which handler runs. */
    public final int kind;

    /** Fragment or activity the handler acts on. */
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                LoanContractsFragment fragment = (LoanContractsFragment) target;
                Resource result = (Resource) value;
                // The dialog is updated for every state before branching, so loading and finished
                // states both reach it; a loading result matches neither branch below.
                DialogHelper.updateFragmentDialog(fragment, result);
                if (result.isError()) {
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    // Failures are reported with the exception text appended, e.g. a message
                    // "timeout" gives "failed:timeout".
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                            "click_Finance_deaactivate",
                            fragment.pageName,
                            "finance_loan",
                            "failed:" + result.exception.getMessage());
                    DialogHelper.showErrorToast(result);
                } else if (result.isSuccess()) {
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                            "click_Finance_deaactivate",
                            fragment.pageName,
                            "finance_loan",
                            "successful");
                    // On success the user sees a toast, then is routed to the transaction result
                    // page with the success text and the route built by FinanceBankInfo.DEFAULT.
                    ToastUtils2.show(1, fragment.getString(R.string.deactivate_successful));
                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("result", fragment.getString(R.string.successful));
                    resultBundle.putString("execute",
                            FinanceBankInfo.DEFAULT.buildRoute(false));
                    Router.navigate(null, "/finance/transactionResult", resultBundle, null);
                }
                break;
            case 1:
                List bills = (List) value;
                PayBillActivity payBillActivity = (PayBillActivity) target;
                // Any exception from submitting the list or the follow-up callback is caught and
                // only logged, so the observer keeps running.
                try {
                    payBillActivity.adapter.submitList(bills);
                    payBillActivity.onListSubmitted();
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
                break;
            default:
                VerifyPaymentActivity verifyActivity = (VerifyPaymentActivity) target;
                Resource verifyResult = (Resource) value;
                DialogHelper.updateActivityDialog(verifyActivity, verifyResult);
                if (verifyResult.isLoading()) {
                    // Nothing to do while the request is still running.
                } else if (verifyResult.isError()) {
                    DialogHelper.showErrorToast(verifyResult);
                } else if (verifyResult.isSuccess()) {
                    // Success data is expected to be the VerifyPaymentResp, passed on as a
                    // Serializable to the result page opened from this activity.
                    VerifyPaymentResp response = (VerifyPaymentResp) verifyResult.data;
                    // The bundle is sized for its single entry.
                    Bundle verifyBundle = new Bundle(1);
                    verifyBundle.putSerializable("verifyPaymentResp", response);
                    Router.navigate(verifyActivity, "/qrCodeModule/verifyPaymentResult", verifyBundle, null);
                }
                break;
        }
    }
}
