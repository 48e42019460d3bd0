package com.huawei.ethiopia.finance.loading;

import android.content.Context;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

/** The loading, error and retry view of the finance pages. */
public class FinanceGlobalLoadingStatusView extends GlobalLoadingStatusView {
    public FinanceGlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context, retryAction);
    }
}
