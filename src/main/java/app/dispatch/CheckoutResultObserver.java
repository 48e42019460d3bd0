/*
 * Routes one LiveData stream to one of three screens, chosen by kind at construction. Kind 0 opens
 * manual rollover from the loan page after pre-validation, kind 1 fills the finance market banner,
 * and any other kind drives the checkout page and notifies a shared checkout callback. Kinds 0 and
 * 1 expect app.mapper.Resource values while the default branch expects app.resource.Resource, so
 * the value type must match the kind.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import checkout.CheckoutManager;
import toast.ToastUtils2;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.market.FinanceMarketActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Kind 0: rollover pre-validation, kind 1: finance market list, other kinds: checkout result.
 */
public final class CheckoutResultObserver implements Observer {

    /**
     * Fixed per instance; 0 and 1 are matched explicitly and every other value falls to the
     * checkout branch.
     */
    public final int kind;

    public final Object target;

    public CheckoutResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                Resource resource = (Resource) value;
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // Called for every emission, loading included, before the result is checked.
                DialogHelper.updateFragmentDialog(fragment, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle(2);
                    bundle.putString("bankCode", fragment.bankCode);
                    // The data must be Serializable or this cast throws.
                    bundle.putSerializable("rolloverPreValidation", (Serializable) resource.data);
                    Router.navigate(null, "/finance/manualRollover", bundle, null);
                }
            }
            case 1 -> {
                Resource resource = (Resource) value;
                FinanceMarketActivity activity = (FinanceMarketActivity) target;
                // Loading and error emissions leave the banner untouched.
                if (resource.isSuccess()) {
                    activity.setupBanner((List) resource.data);
                }
            }
            default -> {
                app.resource.Resource response = (app.resource.Resource) value;
                CommonCheckStandActivity activity = (CommonCheckStandActivity) target;
                // dismissLoading is called for each non-loading emission before that emission is
                // handled.
                if (response.isLoading()) {
                    DialogManager.showLoading(activity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(activity.getSupportFragmentManager());
                }
                if (response.isError()) {
                    ToastUtils2.show(1, response.exception.getMessage());
                    // The page closes on error only when finishOnError is set; otherwise it stays
                    // open after the toast.
                    if (activity.finishOnError) {
                        activity.finish();
                    }
                } else if (response.isSuccess()) {
                    CheckoutResp checkoutResp;
                    // When the page params carry a businessType, it is written onto the response
                    // before display, so both the page and the callback see it.
                    if (activity.params.containsKey("businessType")) {
                        checkoutResp = (CheckoutResp) response.data;
                        checkoutResp.setBusinessType((String) activity.params.get("businessType"));
                    } else {
                        checkoutResp = (CheckoutResp) response.data;
                    }
                    activity.showCheckout(checkoutResp);
                    // The shared callback is notified after the page shows the result, and is
                    // skipped when none is registered.
                    CheckoutManager.CheckoutCallback<TransferResp> callback = CheckoutManager.Holder.INSTANCE.callback;
                    if (callback != null) {
                        callback.onCheckoutResult(checkoutResp);
                    }
                }
            }
        }
    }
}
