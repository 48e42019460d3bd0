/*
 * Reacts to LiveData changes with the branch chosen by the type code given at construction,
 * casting both the target and the new value to what that branch expects. Type 0 passes a string
 * into the pay-bill query trigger. Type 1 handles a loan fragment's request and opens the manual
 * rollover page on success. Type 2 fills the locked saving account detail fields. Any other code
 * replaces the mini app search results. If a target or value does not match its type code, the
 * cast throws ClassCastException.
 */
package app.paybill.ui;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;

import java.io.Serializable;
import java.util.List;

public final class FinanceObserver implements Observer {
    public final Object target;
    public final int type;

    public FinanceObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (type) {
            case 0:
                PayBillViewModel payBillViewModel = (PayBillViewModel) target;
                String action = (String) value;
                payBillViewModel.queryTrigger.setValue(action);
                break;
            case 1: {
                Resource resource = (Resource) value;
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) target;
                // The dialog is updated for every resource state, including states that are
                // neither error nor success, before the outcome is checked.
                DialogHelper.updateFragmentDialog(applyLoanFragment, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle(2);
                    bundle.putString("bankCode", applyLoanFragment.bankCode);
                    bundle.putBoolean("isInstall", true);
                    // The result data must be Serializable or this cast throws; a null result
                    // passes the cast and is stored as null.
                    bundle.putSerializable("rolloverPreValidation", (Serializable) resource.data);
                    Router.navigate(null, "/finance/manualRollover", bundle, null);
                }
                break;
            }
            case 2: {
                Resource resource = (Resource) value;
                LockedSavingAccountDetailActivity activity = (LockedSavingAccountDetailActivity) target;
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    activity.stateView.setState(3);
                } else if (resource.isSuccess()) {
                    activity.stateView.setState(2);
                    TimeSavingAccountInfo info = (TimeSavingAccountInfo) resource.data;
                    // With null data the state view still shows success, and the account fields
                    // keep whatever text they had before.
                    if (info != null) {
                        activity.binding.accountInfo.tvBalance
                                .setText(info.getBalance());
                        activity.binding.accountInfo.tvTotalCapitalizationAmount
                                .setText(info.getTotalCapitalizationAmount());
                        activity.binding.accountInfo.tvRate
                                .setText(info.getRateValue());
                        activity.binding.accountInfo.tvExpireDate
                                .setText(String.format(activity.getString(R.string.expire_at), info.getMaturityDate()));
                    }
                }
                break;
            }
            default:
                GarsarexMiniAppActivity garsarexMiniAppActivity = (GarsarexMiniAppActivity) target;
                // The whole adapter list is replaced with the emitted list.
                garsarexMiniAppActivity.searchResultAdapter.setNewData((List) value);
                break;
        }
    }
}
