/*
 * Runnable that ends the request-money list's refresh animation by calling finishRefresh on the
 * fragment's refresh layout. It reads binding only when it runs, so binding must still be non-null
 * then.
 */
package requestmoney.ui;

import com.huawei.requestmoney.fragment.RequestMoneyFragment;

public final class DelayedRefreshTask implements Runnable {
    public final RequestMoneyFragment fragment;

    public DelayedRefreshTask(RequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.refreshLayout.finishRefresh();
    }
}
