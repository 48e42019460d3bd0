/*
 * Routes LiveData updates for three unrelated screens, with the constructor's kind choosing how
 * both the target and the emitted value are cast. Kind 0 handles the verification-code response
 * for an UpgradeActivity. Kind 1 handles a finance product's activation state for a
 * FinanceDispacherActivity. Any other kind treats the value as a Boolean loading flag for a
 * MyFragment. A kind paired with the wrong target or value type fails with a ClassCastException
 * when the first update arrives.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import finance.ui.FinanceHelper;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.resp.ActiveState;

import java.util.List;

public final class MultiCaseObserver implements Observer {
    /**
     * Set once at construction; it must match the type of target and of the values the observed
     * LiveData emits.
     */
    public final int kind;
    public final Object target;

    public MultiCaseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object x) {
        switch (kind) {
            case 0:
                int upgradeRequestCode = UpgradeActivity.REQUEST_CODE_NONE;
                Resource<QuickRegisterResp> resource = (Resource)x;
                UpgradeActivity activity = (UpgradeActivity)this.target;

                // The dialog is updated for every resource state before the branch, so a state
                // that is neither error nor success only changes the dialog.
                DialogHelper.updateActivityDialog(activity, resource);
                if(resource.isError()){
                    DialogHelper.showErrorToast(resource);
                } else {
                    // A success with null data does nothing more: no id is stored, no toast is
                    // shown and the countdown does not start.
                    QuickRegisterResp data = resource.data;
                    if(data != null){
                        activity.verifiedIdNumber = data.getTransactionID();
                        activity.updateNextButtonState();
                        ToastUtils2.show(1, activity.getString(R.string.login_verification_code_sent_to_your_phone, ""));
                        activity.countdownTimer.start();

                    }
                }
                break;




            case 1:
                int dispatcherRequestCode = FinanceDispacherActivity.DEFAULT_REQUEST_CODE;

                Resource<ActiveState> activeStateResource = (Resource)x;
                FinanceDispacherActivity dispatcherActivity = (FinanceDispacherActivity)this.target;

                DialogHelper.updateActivityDialog(dispatcherActivity, activeStateResource);
                // On error the dispatcher closes after the toast. On success it closes after
                // routing, whichever branch ran. Any other state leaves it open.
                if(activeStateResource.isError()){
                    DialogHelper.showErrorToast(activeStateResource);
                    dispatcherActivity.finish();
                } else if(activeStateResource.isSuccess()){
                    if(activeStateResource.data.isActive()){
                        // already active: open the product home
                        String agreementParentURL = "";

                        String id = dispatcherActivity.financeType;
                        String param = dispatcherActivity.fundsLenderId;
                        List<FinanceMarketBankConfig.FinanceMarketBankItem> items = FinanceHelper.bankItems;
                        // the lender's bank code as the cached bank config names it, else its id
                        String bankCode = param;
                        // The loop has no break, so if several cached items share the lender id,
                        // the last one's bank code wins; with no cached items or no match,
                        // bankCode stays equal to fundsLenderId.
                        for (int i = 0; items != null && i < items.size(); i++) {
                            if (TextUtils.equals(param, items.get(i).getFundsLenderId())) {
                                bankCode = items.get(i).getBankCode();
                            }
                        }

                        // Only the loan case sets a route path. The overdraft and saving cases
                        // start their activities directly, and the navigate call after the switch
                        // runs in every case with whatever path was set.
                        switch (id){
                            case "finance_overdraft":
                                // "/finance/odHome" routes to a fragment too: the credit pay home screen shows its contracts
                                dispatcherActivity.startActivity(new Intent(dispatcherActivity, CreditPayHomeActivity.class)
                                        .putExtra("fundsLenderId", param).putExtra("bankCode", bankCode));
                                break;
                            case "finance_loan":
                                agreementParentURL = "/finance/loanHome?fundsLenderId=" + param;
                                break;
                            case "finance_saving":
                                // "/finance/savingHome" routes to a fragment, which no navigation shows: its host screen does
                                dispatcherActivity.startActivity(new Intent(dispatcherActivity, SavingActivity.class)
                                        .putExtra("fundsLenderId", param).putExtra("bankCode", bankCode));
                                break;
                            default:
                                break;
                        }

                        Router.navigate(null, agreementParentURL, null, null);
                    }else {
                        // not active yet: open the activation agreement
                        Bundle bundle = dispatcherActivity.getIntent().getExtras();
                        // The agreement screen gets the launching intent's own extras plus id,
                        // agreementTitle, protocolUrl and fundsLenderId; an unknown finance type
                        // gets an empty title.
                        bundle.putString("id", dispatcherActivity.financeType);
                        String title = "";
                        switch (dispatcherActivity.financeType){
                            case "finance_overdraft":
                                title = dispatcherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_endekise);
                                break;
                            case "finance_loan":
                                title = dispatcherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_mela);
                                break;
                            case "finance_saving":
                                title = dispatcherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_sanduq);
                                break;
                            default:
                                break;
                        }
                        bundle.putString("agreementTitle", title);
                        bundle.putString("protocolUrl", dispatcherActivity.viewModel.protocolUrl);
                        bundle.putString("fundsLenderId", dispatcherActivity.fundsLenderId);

                        Router.navigate(null, "/finance/financeAgreement", bundle, null);
                    }

                    dispatcherActivity.finish();
                }
                break;




            default:
                // With any kind other than 0 or 1, true shows the loading dialog in the fragment's
                // child fragment manager and false dismisses it.
                Boolean showLoading = (Boolean)x;
                MyFragment fragment = (MyFragment)this.target;
                if (showLoading) {
                    DialogManager.showLoading(fragment.getChildFragmentManager(), false);
                } else {
                    DialogManager.dismissLoading(fragment.getChildFragmentManager());
                }
                break;
        }
    }
}
