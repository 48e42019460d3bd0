/*
 * On pull-to-refresh, marks the fragment as refreshing rather than loading more. It then reloads
 * the list for the fragment's type, passing "1" as the second argument.
 */
package requestmoney.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final RequestMoneyFragment fragment;

    public RefreshListener(RequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestMoneyFragment fragment = this.fragment;
        // Both flags are set before the load starts, so they already describe a refresh when the
        // load is issued.
        fragment.isRefreshing = true;
        fragment.isLoadingMore = false;
        // The load is only started here. The refresh animation is stopped by the delayed task
        // whether or not the load has finished.
        fragment.viewModel.loadRequestMoneyList(fragment.type, "1");
        // finish the refresh animation after a second
        ThreadUtils.runOnUiThreadDelayed(new DelayedRefreshTask(fragment), 1000L);
    }
}
