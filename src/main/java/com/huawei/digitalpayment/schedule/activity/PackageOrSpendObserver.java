/*
 * Observer that switches on kind between two targets. Kind 0 receives the top-up page data
 * Resource for the package select activity. It caches the page data and operators on the activity,
 * selects the first operator, and sorts that operator's tabs and its first tab's package groups.
 * It then publishes them through the view model's tabsLiveData and groupsLiveData. Any other kind
 * receives daily transaction stats for the spend graph fragment, stores them, finds the largest
 * credit and debit amounts and builds two seven-value axes from them. It then asks the fragment to
 * redraw its total and chart.
 */
package com.huawei.digitalpayment.schedule.activity;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.callback2.DataPackGroupsOrderComparator;
import app.callback2.PackageTabsOrderComparator;
import logging.Logger;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionSpendGraphFragment;
import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;
import com.huawei.digitalpayment.schedule.resp.TopUpPageDataResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackageOrSpendObserver implements Observer {
    public final int kind;
    public final Object target;

    public PackageOrSpendObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                int defaultType = AutomaticBuyPackageSelectPageActivity.DEFAULT_TYPE;
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity) target;
                Resource resource = (Resource) t;
                // Updated for every state; error and success are tested as separate ifs, so the
                // toast and the success path do not depend on each other.
                DialogHelper.updateActivityDialog(automaticBuyPackageSelectPageActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                }
                if (resource.isSuccess()) {
                    TopUpPageDataResp topUpPageDataResp = (TopUpPageDataResp) resource.data;
                    // With missing page data the fields keep whatever an earlier success stored,
                    // and the steps below run on those older values.
                    if (topUpPageDataResp != null && topUpPageDataResp.getTopUpPageData() != null) {
                        // The operators are read from the bean just stored, so both fields come
                        // from the same response.
                        automaticBuyPackageSelectPageActivity.topUpBean = topUpPageDataResp.getTopUpPageData();
                        automaticBuyPackageSelectPageActivity.operators = automaticBuyPackageSelectPageActivity.topUpBean.getOperators();
                    }
                    TopUpBean topUpBean = automaticBuyPackageSelectPageActivity.topUpBean;
                    if (topUpBean != null) {
                        // With an empty operator list, selectedOperator is not reset and keeps its
                        // earlier value, possibly null, which ends the work here.
                        if (!CollectionUtils.isEmpty(automaticBuyPackageSelectPageActivity.operators)) {
                            // Each success selects the first operator again, replacing any
                            // operator chosen before.
                            automaticBuyPackageSelectPageActivity.selectedOperator = automaticBuyPackageSelectPageActivity.operators.get(0);
                        }
                        TopUpBean.OperatorsBean operatorsBean = automaticBuyPackageSelectPageActivity.selectedOperator;
                        if (operatorsBean != null) {
                            AutomaticBuyPackageSelectPageViewModel automaticBuyPackageSelectPageViewModel = automaticBuyPackageSelectPageActivity.viewModel;
                            List<PackageTabsBean> packageTabs = operatorsBean.getPackageTabs();
                            automaticBuyPackageSelectPageViewModel.getClass();
                            // Sorts the operator's own list in place; a comparator failure is
                            // logged and the list is still published in its existing order.
                            try {
                                Collections.sort(packageTabs, new PackageTabsOrderComparator());
                            } catch (Exception e) {
                                e.getMessage();
                                Logger.logException();
                            }
                            automaticBuyPackageSelectPageViewModel.tabsLiveData.setValue(packageTabs);
                            // Only the first tab's groups are published, after the same in-place
                            // sort with logged failures.
                            if (!CollectionUtils.isEmpty(automaticBuyPackageSelectPageActivity.selectedOperator.getPackageTabs())) {
                                PackageTabsBean packageTabsBean = automaticBuyPackageSelectPageActivity.selectedOperator
                                        .getPackageTabs().get(0);
                                if (packageTabsBean != null) {
                                    AutomaticBuyPackageSelectPageViewModel automaticBuyPackageSelectPageViewModel2 = automaticBuyPackageSelectPageActivity.viewModel;
                                    List packageGroups = packageTabsBean.getPackageGroups();
                                    automaticBuyPackageSelectPageViewModel2.getClass();
                                    try {
                                        Collections.sort(packageGroups, new DataPackGroupsOrderComparator());
                                    } catch (Exception e2) {
                                        e2.getMessage();
                                        Logger.logException();
                                    }
                                    automaticBuyPackageSelectPageViewModel2.groupsLiveData.setValue(packageGroups);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                TransactionSpendGraphFragment transactionSpendGraphFragment = (TransactionSpendGraphFragment) target;
                transactionSpendGraphFragment.getClass();
                Resource resource2 = (Resource) t;
                if (resource2.isError()) {
                    DialogHelper.showErrorToast(resource2);
                } else if (resource2.isSuccess()) {
                    TransactionDailyStatGraphResp transactionDailyStatGraphResp = (TransactionDailyStatGraphResp) resource2.data;
                    // A null daily list skips everything, including the redraw, so the fragment
                    // keeps its previous data and axes.
                    if (transactionDailyStatGraphResp.getTransactionDailyList() != null) {
                        transactionSpendGraphFragment.dailyStatGraphs = transactionDailyStatGraphResp.getTransactionDailyList();
                        transactionSpendGraphFragment.dailyStatGraphResp = transactionDailyStatGraphResp;
                        ArrayList<TransactionDailyStatGraphResp.DailyStatGraph> dailyStatGraphs = transactionDailyStatGraphResp
                                .getTransactionDailyList();
                        // These two lists receive the credit and debit axis values built below;
                        // both are emptied first, so each success starts with fresh axes.
                        ArrayList<Integer> creditAxisValues = transactionSpendGraphFragment.dailyCreditColors;
                        creditAxisValues.clear();
                        ArrayList<Integer> debitAxisValues = transactionSpendGraphFragment.dailyDebitColors;
                        debitAxisValues.clear();
                        if (dailyStatGraphs != null && dailyStatGraphs.size() > 0) {
                            // All four trackers start from the first entry, so the maximum is
                            // correct even when every amount is negative. Amounts must parse as
                            // floats; a non-numeric string throws NumberFormatException out of
                            // onChanged.
                            float creditAmountCompare = Float
                                    .parseFloat(dailyStatGraphs.get(0).getCreditAmount());
                            float minCreditAmount = Float
                                    .parseFloat(dailyStatGraphs.get(0).getCreditAmount());
                            float debitAmountCompare = Float
                                    .parseFloat(dailyStatGraphs.get(0).getDebitAmount());
                            float minDebitAmount = Float
                                    .parseFloat(dailyStatGraphs.get(0).getDebitAmount());
                            // One pass updates the minimum and maximum of both amounts; the first
                            // entry is compared with itself again, which changes nothing.
                            for (TransactionDailyStatGraphResp.DailyStatGraph dailyStatGraph : dailyStatGraphs) {
                                if (minCreditAmount > Float.parseFloat(dailyStatGraph.getCreditAmount())) {
                                    minCreditAmount = Float.parseFloat(dailyStatGraph.getCreditAmount());
                                }
                                if (minDebitAmount > Float.parseFloat(dailyStatGraph.getDebitAmount())) {
                                    minDebitAmount = Float.parseFloat(dailyStatGraph.getDebitAmount());
                                }
                                if (creditAmountCompare < Float.parseFloat(dailyStatGraph.getCreditAmount())) {
                                    creditAmountCompare = Float.parseFloat(dailyStatGraph.getCreditAmount());
                                }
                                if (debitAmountCompare < Float.parseFloat(dailyStatGraph.getDebitAmount())) {
                                    debitAmountCompare = Float.parseFloat(dailyStatGraph.getDebitAmount());
                                }
                            }
                            // axis step: the largest amount split into six parts, rounded up
                            transactionSpendGraphFragment.pageNumber = Math.round(
                                    (creditAmountCompare / 6.0f) + 0.5f);
                            // Example: a largest debit of 100 gives 100 / 6 + 0.5 = 17.17, which
                            // rounds to 17. An exact 60 gives 10.5, which rounds to 11. A largest
                            // amount of 0 gives 0.5, which rounds to 1.
                            transactionSpendGraphFragment.pageCount = Math.round(
                                    (debitAmountCompare / 6.0f) + 0.5f);
                            // Each axis is 0 followed by six multiples of its step, seven values
                            // in all; with a step of 17 the credit axis is 0, 17, 34, 51, 68, 85,
                            // 102.
                            debitAxisValues.add(0);
                            creditAxisValues.add(0);
                            for (int i = 0; i < 6; i++) {
                                creditAxisValues.add((i + 1) * transactionSpendGraphFragment.pageNumber);
                                debitAxisValues.add((i + 1) * transactionSpendGraphFragment.pageCount);
                            }
                        }
                        // Called even for an empty daily list, in which case both axis lists stay
                        // empty.
                        transactionSpendGraphFragment.updateTotalAmount();
                        transactionSpendGraphFragment.updateDailyChart();
                    }
                }
                break;
            }
        }
    }
}
