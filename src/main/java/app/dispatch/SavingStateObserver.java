/*
 * Handles Resource emissions for two screens chosen by kind: a rollover pre-check started from the
 * loan contracts fragment, and a deactivation request on the saving activity. Both pass every
 * emission to DialogHelper first, then act on error or success. On success the first opens the
 * manual rollover route with the check result, and the second shows a toast and closes the
 * activity.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;

import java.io.Serializable;

public final class SavingStateObserver implements Observer {
    // Selects which screen this observer serves
    public final int kind;
    /**
     * Must be a LoanContractsFragment for kind 0 and a SavingActivity for any other kind.
     */
    public final Object target;

    public SavingStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = target;
        int kind = this.kind;
        // The cast happens before the switch, so a value that is not a Resource fails for every
        // kind.
        Resource resource = (Resource) value;
        switch (kind) {
            case 0: {
                LoanContractsFragment fragment = (LoanContractsFragment) owner;
                DialogHelper.updateFragmentDialog(fragment, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle(2);
                    bundle.putString("bankCode", fragment.bankCode);
                    // resource.data must be Serializable or this cast throws. It is sent together
                    // with the fragment's bankCode.
                    bundle.putSerializable("rolloverPreValidation", (Serializable) resource.data);
                    Router.navigate(null, "/finance/manualRollover", bundle, null);
                }
                return;
            }

            default: {
                int i = SavingActivity.DEFAULT_CODE;
                SavingActivity activity = (SavingActivity) owner;
                activity.getClass();
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    BaseException exception = resource.exception;
                    // Only these response codes show the server's own message
                    if ("ERR4032".equals(exception.getResponseCode()) || "ERR4033".equals(exception.getResponseCode())) {
                        DialogManager.showMessageDialog(activity.getSupportFragmentManager(), exception.getMessage(), activity.getString(R.string.ok));
                    } else {
                        // Every other response code, null included, gets a fixed generic message
                        // instead of the exception text.
                        DialogManager.showMessageDialog(activity.getSupportFragmentManager(), activity.getString(R.string.your_request_is_unsuccessful_please_try_again_later), activity.getString(R.string.ok));
                    }
                } else if (resource.isSuccess()) {
                    ToastUtils2.showToast(1, activity.getString(R.string.deactivate_successful));
                    // The activity closes only on success; after an error the dialog is shown and
                    // the screen stays open.
                    activity.finish();
                }
            }
        }
    }
}
