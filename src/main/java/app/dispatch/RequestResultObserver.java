/*
 * Handles three request streams chosen by kind, and each one updates the page's loading dialog
 * first. Kind 0 closes the loan page's activity on success. Kind 1 opens the restructure result
 * page and closes the restructure page. Any other kind fills the locked and closed saving list and
 * its status view.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;

import com.huawei.ethiopia.finance.loan.activity.LoanRestructureActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;

import java.util.List;

/**
 * Kind 0: request of the loan page, kind 1: loan restructure result,
 * other kinds: locked and closed saving accounts.
 */
public final class RequestResultObserver implements Observer {

    public final int kind;

    public final Object target;

    public RequestResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        switch (kind) {
            case 0 -> {
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                DialogHelper.updateFragmentDialog(fragment, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    // The hosting activity is finished, not only the fragment.
                    fragment.requireActivity().finish();
                }
            }
            case 1 -> {
                LoanRestructureActivity activity = (LoanRestructureActivity) target;
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    Throwable error = resource.exception;
                    // An error without an exception shows no toast.
                    if (error != null) {
                        ToastUtils2.show(1, error.getMessage());
                    }
                }
                // Checked separately from the error branch; navigation happens before the page
                // finishes.
                if (resource.isSuccess()) {
                    Router.navigate(null, "/finance/loanRestructureResult", null, null);
                    activity.finish();
                }
            }
            default -> {
                LockedClosedSavingActivity activity = (LockedClosedSavingActivity) target;
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    activity.statusView.setStatus(3);
                } else if (resource.isSuccess()) {
                    activity.adapter.submitList((List) resource.data);
                    // The status follows the adapter's item count after submission: 4 for an empty
                    // list and 2 otherwise, while an error sets 3.
                    if (activity.adapter.getItemCount() == 0) {
                        activity.statusView.setStatus(4);
                    } else {
                        activity.statusView.setStatus(2);
                    }
                }
            }
        }
    }
}
