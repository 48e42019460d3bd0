/*
 * Observer that switches on kind among four targets. Kind 0 turns a list of package tabs into
 * radio buttons in the package select activity's tab row. Kind 1 shows or hides the region
 * picker's loading dialog, and kind 2 opens the loan contract dialog when a contract Resource
 * succeeds. Any other kind reads the saving account's active state, then either queries the saving
 * account or shows the inactive layout. The region picker's failedStage and the saving fragment's
 * isActive are shared with ScheduleStateObserver, which resets or reads them.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.chat2.PopupData;
import app.util3.CodeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TabIconBean;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import download2.ViewModelResultCallback;
import region2.RegionPickerController;
import topup.tabs.TabStyleListener;
import topup.tabs.TabViewFactory;

import java.util.ArrayList;
import java.util.List;

public final class SelectPageStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public SelectPageStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                List list = (List) t;
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity) target;
                // A null list is ignored and the existing tabs stay.
                if (list == null) {
                    int defaultType = AutomaticBuyPackageSelectPageActivity.DEFAULT_TYPE;
                    break;
                }
                // Tabs are replaced in place, but the row is rebuilt only for a non-empty list, so
                // an empty list empties packageTabs while the old buttons stay on screen.
                automaticBuyPackageSelectPageActivity.packageTabs.clear();
                automaticBuyPackageSelectPageActivity.packageTabs.addAll(list);
                ArrayList<PackageTabsBean> arrayList = automaticBuyPackageSelectPageActivity.packageTabs;
                if (arrayList != null && arrayList.size() > 0) {
                    automaticBuyPackageSelectPageActivity.binding.rgTabs.removeAllViews();
                    for (PackageTabsBean packageTabsBean : arrayList) {
                        // Each tab wraps its content (-2 is WRAP_CONTENT) with 42 px to its right;
                        // the padding and drawable padding below are pixels too.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.rightMargin = 42;
                        RadioButton radioButton = new RadioButton(automaticBuyPackageSelectPageActivity);
                        String tabIcon = packageTabsBean.getTabIcon();
                        // The tab icon field is parsed as JSON into a TabIconBean; if parsing or
                        // styling throws, the tab is still added, just without that background and
                        // without the style listener.
                        try {
                            TabIconBean tabIconBean = com.blankj.utilcode.util.GsonUtils.fromJson(tabIcon,
                                    TabIconBean.class);
                            TabViewFactory.applyTabBackground(automaticBuyPackageSelectPageActivity, radioButton, tabIconBean, false);
                            radioButton.setOnCheckedChangeListener(new TabStyleListener(automaticBuyPackageSelectPageActivity, radioButton, tabIconBean));
                        } catch (Exception e) {
                        }
                        // With the radio circle removed, the text and any applied background are
                        // the tab's only look.
                        radioButton.setButtonDrawable(null);
                        // A generated id lets the group check the button by id below.
                        radioButton.setId(View.generateViewId());
                        radioButton.setEnabled(true);
                        radioButton.setSingleLine();
                        radioButton.setEllipsize(TextUtils.TruncateAt.END);
                        radioButton.setText(packageTabsBean.getTabName());
                        radioButton.setCompoundDrawablePadding(6);
                        radioButton.setPadding(36, 18, 36, 18);
                        radioButton.setLayoutParams(layoutParams);
                        // The tag carries the tab bean, so the bean can be read back from the
                        // button.
                        radioButton.setTag(packageTabsBean);
                        automaticBuyPackageSelectPageActivity.binding.rgTabs.addView(radioButton);
                    }
                    if (automaticBuyPackageSelectPageActivity.binding.rgTabs
                            .getChildCount() > 0) {
                        View childAt = automaticBuyPackageSelectPageActivity.binding.rgTabs.getChildAt(0);
                        automaticBuyPackageSelectPageActivity.binding.rgTabs.check(childAt.getId());
                    }
                }
                // Attached after the first check, so on the very first build, checking the first
                // tab does not call refreshPackageGroups. On later builds the listener from the
                // earlier build is still attached, and the check can trigger it.
                automaticBuyPackageSelectPageActivity.binding.rgTabs
                        .setOnCheckedChangeListener(new TabCheckedListener(automaticBuyPackageSelectPageActivity));
                break;
            }
            case 1: {
                // The Boolean is unboxed only when failedStage is not -1, because the && below
                // short-circuits.
                Boolean loading = (Boolean) t;
                RegionPickerController regionPickerController = (RegionPickerController) target;
                int failedStage = regionPickerController.failedStage;
                FragmentActivity fragmentActivity = regionPickerController.activity;
                // The dialog shows only while loading and a failed stage is pending; a false
                // value, or failedStage reset to -1 by ScheduleStateObserver, dismisses it.
                if (failedStage != -1 && loading.booleanValue()) {
                    DialogManager.showLoading(fragmentActivity.getSupportFragmentManager(), true);
                    break;
                } else {
                    DialogManager.dismissLoading(fragmentActivity.getSupportFragmentManager());
                    break;
                }
            }
            case 2: {
                int defaultType = FinanceRepaymentActivity.DEFAULT_TYPE;
                FinanceRepaymentActivity financeRepaymentActivity = (FinanceRepaymentActivity) target;
                Resource resource = (Resource) t;
                // Runs for every state, so the activity's dialog follows loading before the other
                // branches.
                DialogHelper.updateActivityDialog(financeRepaymentActivity, resource);
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        DialogHelper.showErrorToast(resource);
                    } else if (resource.isSuccess()) {
                        ContractResp contractResp = (ContractResp) resource.data;
                        // A success without data shows nothing.
                        if (contractResp != null) {
                            // ignore repeats within one second of the last shown dialog
                            long currentTimeMillis = System.currentTimeMillis();
                            long j = CodeUtils.lastUiClickTimeMs;
                            // A time of 0 or less means nothing was shown yet. For example,
                            // with the last dialog at 10000 ms, a success at 10600 is dropped and
                            // one at 11000 shows. The time is a static on CodeUtils, so any
                            // other writer of it shares this window.
                            if (j <= 0 || currentTimeMillis - j >= 1000) {
                                CodeUtils.lastUiClickTimeMs = currentTimeMillis;
                                // PopupData wraps the activity and contract and becomes the
                                // dialog's listener; the contract is also set on the dialog before
                                // show, with an empty fragment tag.
                                PopupData popupData = new PopupData(financeRepaymentActivity,
                                        contractResp);
                                LoanContractDialog loanContractDialog = new LoanContractDialog();
                                loanContractDialog.contractResp = contractResp;
                                loanContractDialog.listener = popupData;
                                loanContractDialog.show(financeRepaymentActivity.getSupportFragmentManager(), "");
                            }
                        }
                    }
                }
                break;
            }
            default: {
                Resource resource2 = (Resource) t;
                SavingFragment savingFragment = (SavingFragment) target;
                // Same page state codes as the saving product case: 1 for loading, 3 for error, 2
                // for success.
                if (resource2.isLoading()) {
                    savingFragment.pageState.setState(1);
                } else if (resource2.isError()) {
                    savingFragment.pageState.setState(3);
                } else if (resource2.isSuccess()) {
                    ActiveState activeState = (ActiveState) resource2.data;
                    // isActive is kept on the fragment because the saving product case in
                    // ScheduleStateObserver uses it to choose the empty state.
                    savingFragment.isActive = activeState.isActive();
                    boolean depositIsActive = activeState.depositIsActive();
                    activeState.recurringIsActive();
                    // Content is shown and the account queried only when both the account and the
                    // deposit are active; any other combination shows the inactive layout.
                    if (savingFragment.isActive && depositIsActive) {
                        savingFragment.binding.contentView.setVisibility(View.VISIBLE);
                        savingFragment.binding.listView.setVisibility(View.VISIBLE);
                        savingFragment.binding.inactiveLayout.getRoot().setVisibility(View.GONE);
                        SavingViewModel savingViewModel = savingFragment.viewModel;
                        String str = savingFragment.savingType;
                        // Loading is posted to accountData before the new repository sends its
                        // request, and the repository is stored on the view model.
                        savingViewModel.accountData.setValue(Resource.loading());
                        savingViewModel.accountRepository = new QuerySavingAccountRepository(str, false, true);
                        // ViewModelResultCallback kind 3 receives the account response.
                        savingViewModel.accountRepository.sendRequest(new ViewModelResultCallback(savingViewModel, 3));
                        // The loading dialog that the inactive path dismisses at once goes half a
                        // second after the account request is sent, unless the page has gone (a
                        // deactivation closes it) and its dialog with it.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            if (savingFragment.isAdded()) {
                                DialogManager.dismissLoading(savingFragment.getChildFragmentManager());
                            }
                        }, 500L);
                    } else {
                        // In the inactive path the page state goes to 2 and no account request is
                        // made.
                        DialogManager.dismissLoading(savingFragment.getChildFragmentManager());
                        savingFragment.binding.contentView.setVisibility(View.GONE);
                        savingFragment.binding.listView.setVisibility(View.GONE);
                        savingFragment.binding.inactiveLayout.getRoot().setVisibility(View.VISIBLE);
                        savingFragment.pageState.setState(2);
                    }
                }
                break;
            }
        }
    }
}
