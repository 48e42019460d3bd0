/*
 * Reacts to LiveData updates for two screens, chosen by the kind passed to the constructor. Kind 0
 * takes a list of package tabs for a SingleOperatorActivity and rebuilds its radio-button tab bar.
 * Any other kind takes a finance activation Resource for a FinanceAgreementActivity and updates
 * its dialog. On error or success it also shows a message and reports the outcome to
 * ReportTracker, and on success it navigates to the result screen. The activity is cast to the
 * type each kind expects, so a mismatched pair fails with ClassCastException.
 */
package app.listeners2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;
import finance.ui.FinanceBankInfo;
import report.ReportTracker;
import topup.tabs.TabViewFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivationResultObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for package tabs, any other value for finance activation.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivationResultObserver(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String successRegistration;
        String failRegistration;
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Package tabs loaded: rebuild the tab buttons
                List<PackageTabsBean> list = (List) value;
                SingleOperatorActivity singleOperatorActivity = (SingleOperatorActivity) appCompatActivity;
                // A null list leaves the existing tabs and listener untouched.
                if (list == null) {
                    int classInit = SingleOperatorActivity.CLASS_INIT;
                    return;
                }
                // The activity's list is cleared and refilled in place, so it keeps its identity
                // but holds exactly the new tabs.
                ArrayList arrayList = singleOperatorActivity.packageTabs;
                arrayList.clear();
                arrayList.addAll(list);
                if (arrayList != null && arrayList.size() > 0) {
                    // Old buttons are removed first so that a repeated update does not stack a
                    // second set of tabs.
                    singleOperatorActivity.binding.tabGroup.removeAllViews();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        RadioButton createTabButton = TabViewFactory.createTabButton(singleOperatorActivity, (PackageTabsBean) it.next());
                        singleOperatorActivity.binding.tabGroup.addView(createTabButton);
                    }
                    // The first tab is checked by default, and on this pass that happens before
                    // the listener below is attached.
                    if (singleOperatorActivity.binding.tabGroup.getChildCount() > 0) {
                        RadioGroup radioGroup = singleOperatorActivity.binding.tabGroup;
                        View childAt = radioGroup.getChildAt(0);
                        radioGroup.check(childAt.getId());
                    }
                }
                // The listener is set even when the list is empty, replacing any earlier one; it
                // maps the checked tab to its package groups.
                singleOperatorActivity.binding.tabGroup.setOnCheckedChangeListener(new OperatorTabCheckListener(singleOperatorActivity));
                return;
            default:
                // Finance activation result
                Resource resource = (Resource) value;
                int classInit = FinanceAgreementActivity.CLASS_INIT;
                FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) appCompatActivity;
                // Called for every emission, before the error or success state is inspected.
                DialogHelper.updateActivityDialog(financeAgreementActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker instance = ReportTracker.Holder.INSTANCE;
                    String productType = financeAgreementActivity.productType;
                    String entrance = financeAgreementActivity.entrance;
                    // An empty entrance is reported as "checkout registration" and any other value
                    // as "self registration"; the success branch uses the same rule.
                    if (TextUtils.isEmpty(entrance)) {
                        failRegistration = "checkout registration";
                    } else {
                        failRegistration = "self registration";
                    }
                    // The columns are the event name, entrance, product type, registration label,
                    // "failed" and the error message.
                    instance.reportColumnsVarargs("Finance_Enter_activation_PIN", entrance, productType, failRegistration, "failed", resource.exception.getMessage());
                    return;
                } else if (resource.isSuccess()) {
                    // Only the overdraft product drops its cached balance update time.
                    if ("finance_overdraft".equals(financeAgreementActivity.productType)) {
                        SPUtils.getInstance("homev5_nocache").remove("creditPayBalanceUpdateTime");
                    }
                    ToastUtils2.showMessage(1, financeAgreementActivity.getString(R.string.activate_successful));
                    Bundle bundle = new Bundle();
                    bundle.putString("result", financeAgreementActivity.getString(R.string.successful));
                    bundle.putString("execute", FinanceBankInfo.DEFAULT.buildRoute(true));
                    // The result screen gets a success label and an execute route built by
                    // FinanceBankInfo.DEFAULT, and the agreement screen finishes right after.
                    Router.navigate(null, "/finance/transactionResult", bundle, null);
                    financeAgreementActivity.finish();
                    // Reporting comes after finish and only reads fields that are still held on
                    // the activity object.
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker instance = ReportTracker.Holder.INSTANCE;
                    String productType = financeAgreementActivity.productType;
                    String entrance = financeAgreementActivity.entrance;
                    if (TextUtils.isEmpty(entrance)) {
                        successRegistration = "checkout registration";
                    } else {
                        successRegistration = "self registration";
                    }
                    instance.reportColumnsVarargs("Finance_Enter_activation_PIN", entrance, productType, successRegistration, "success", "active success");
                    return;
                } else {
                    // A state that is neither error nor success needs nothing beyond the dialog
                    // update above.
                    return;
                }
        }
    }
}
