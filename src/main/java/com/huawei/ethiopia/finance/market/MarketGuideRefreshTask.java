/*
 * Runnable that makes the guide screen's view model load its data again, at whatever moment the
 * code that schedules it chooses.
 */
package com.huawei.ethiopia.finance.market;

public final class MarketGuideRefreshTask implements Runnable {
    public final FinanceMarketGuideActivity activity;

    public MarketGuideRefreshTask(FinanceMarketGuideActivity financeMarketGuideActivity) {
        this.activity = financeMarketGuideActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultIndex = FinanceMarketGuideActivity.DEFAULT_INDEX;
        this.activity.viewModel.loadData();
    }
}
