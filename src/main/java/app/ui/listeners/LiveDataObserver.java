/*
 * Feeds LiveData emissions into one of three screens, chosen by the type code. It mirrors a
 * boolean into the chat privacy checkbox, turns a deactivation Resource into dialog, report, toast
 * and finish steps, or shows a keyword list in the mini-app search history. Each case casts the
 * emitted value to the type it expects.
 */
package app.ui.listeners;

import toast.ToastUtils2;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchKeyWordAdapter;
import com.huawei.digitalpayment.paybill.activity.CallbackWrapper;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;
import report.ReportTracker;

import java.util.List;

public final class LiveDataObserver implements Observer {

    // Selects which of the observer bodies in onChanged runs.
    public final int type;
    public final Object target;


    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ChatPrivacySettingActivity) target).binding.cbPrivacySetting.setActivated((Boolean) value);
                return;
            case 1:
                CreditPayContractsFragment creditPayContractsFragment = (CreditPayContractsFragment) target;
                Resource resource = (Resource) value;
                creditPayContractsFragment.getClass();
                // The dialog is updated for every state before the outcome checks, so a state that
                // is neither error nor success only touches the dialog.
                DialogHelper.updateFragmentDialog(creditPayContractsFragment, resource);
                // An error reports "failed" with the contract id and toasts the exception message.
                // Success reports "successful", toasts and closes the host activity. Any other
                // state stops after the dialog update.
                if (resource.isError()) {
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker reportTracker = ReportTracker.Holder.INSTANCE;
                    reportTracker.reportColumnsVarargs("click_Finance_deaactivate", creditPayContractsFragment.contractId, "finance_overdraft", "failed");
                    ToastUtils2.showToast(1, resource.exception.getMessage());
                    return;
                }
                if (resource.isSuccess()) {
                    ReportViewModel reportViewModel = ReportTracker.viewModel;
                    ReportTracker reportTracker2 = ReportTracker.Holder.INSTANCE;
                    reportTracker2.reportColumnsVarargs("click_Finance_deaactivate", creditPayContractsFragment.contractId, "finance_overdraft", "successful");
                    ToastUtils2.showToast(1, creditPayContractsFragment.getString(R.string.deactivate_successful));
                    creditPayContractsFragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                List list = (List) value;
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) target;
                // The adapter, its item click callback and the layout manager are set up once, on
                // the first emission; later emissions only submit the new list to the existing
                // adapter.
                if (garsarexMiniAppSearchActivity.searchKeyWordAdapter == null) {
                    SearchKeyWordAdapter searchKeyWordAdapter = new SearchKeyWordAdapter();
                    garsarexMiniAppSearchActivity.searchKeyWordAdapter = searchKeyWordAdapter;
                    searchKeyWordAdapter.onItemClickListener = new CallbackWrapper(garsarexMiniAppSearchActivity, 5);
                    garsarexMiniAppSearchActivity.binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(garsarexMiniAppSearchActivity));
                    garsarexMiniAppSearchActivity.binding.historyRecyclerView.setAdapter(garsarexMiniAppSearchActivity.searchKeyWordAdapter);
                }
                garsarexMiniAppSearchActivity.searchKeyWordAdapter.submitList(list);
                return;
        }
    }
}
