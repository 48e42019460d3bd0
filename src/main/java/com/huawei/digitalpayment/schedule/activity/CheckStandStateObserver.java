/*
 * Observer that switches on kind, which is fixed at construction, to serve two unrelated targets.
 * Kind 0 treats target as an AutomaticPaymentActivity and each value as a Resource holding an
 * automatic payment list, which it loads into the activity's adapter. Any other kind treats target
 * as a CheckStandFragment and each value as an OdConfirmDisplay. A wrong pairing fails with
 * ClassCastException at the casts.
 */
package com.huawei.digitalpayment.schedule.activity;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;

import java.util.List;

public final class CheckStandStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public CheckStandStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) t;
                int i = AutomaticPaymentActivity.DEFAULT_TYPE;
                AutomaticPaymentActivity automaticPaymentActivity = (AutomaticPaymentActivity) target;
                automaticPaymentActivity.getClass();
                // Runs for every state, loading included, before the error and success branches.
                DialogHelper.updateActivityDialog(automaticPaymentActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    List<AutomaticPaymentResp> reminderScheduleInfoDetails = ((AutomaticPaymentListResp) resource.data)
                            .getReminderScheduleInfoDetails();
                    automaticPaymentActivity.adapter.setNewData(reminderScheduleInfoDetails);
                }
                break;
            }
            default: {
                OdConfirmDisplay odConfirmDisplay = (OdConfirmDisplay) t;
                CheckStandFragment checkStandFragment = (CheckStandFragment) target;
                // The flag is cleared on first use, so only the first display emitted is shown and
                // later ones are ignored.
                if (checkStandFragment.firstDisplay) {
                    checkStandFragment.firstDisplay = false;
                    // The button text comes from the fragment's config and is set before the
                    // display is shown.
                    odConfirmDisplay.setButtonText(checkStandFragment.config.confirmButtonText);
                    checkStandFragment.showConfirmDisplay(odConfirmDisplay);
                }
                break;
            }
        }
    }
}
