package requestmoney.ui;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import refresh.QuestionSelectListener;

public final class RefreshListener implements QuestionSelectListener {
    public final RequestMoneyFragment fragment;

    public RefreshListener(RequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RequestMoneyFragment fragment = this.fragment;
        // Both flags are set before loadRequestMoneyList is called, marking this load as a refresh
        // rather than a load-more.
        fragment.isRefreshing = true;
        fragment.isLoadingMore = false;
        fragment.viewModel.loadRequestMoneyList(fragment.type, "1");
        // finish the refresh animation after a second
        ThreadUtils.runOnUiThreadDelayed(new DelayedRefreshTask(fragment), 1000L);
    }
}
