/*
 * Supplies the view that LoadingDialogBuilder shows for a loading status. It reuses the given view
 * when it is already a FinanceGlobalLoadingStatusView and otherwise builds a new one from the
 * builder's context and retry task.
 */
package app.loading;

import loading.LoadingDialogBuilder;

import android.view.View;

import com.huawei.ethiopia.finance.loading.FinanceGlobalLoadingStatusView;

public final class LoadingStatusViewFactory implements LoadingDialogBuilder.ViewAdapter {

    @Override
    public View getView(LoadingDialogBuilder.Builder builder, View loadingView, int status) {
        // prepare view
        FinanceGlobalLoadingStatusView loadingStatusView =
                loadingView instanceof FinanceGlobalLoadingStatusView
                        ? (FinanceGlobalLoadingStatusView) loadingView
                        : null;
        // A null loadingView or one of another type also lands here, so a new view is created; the
        // retry task passed in is the one the builder holds now.
        if (loadingStatusView == null) {
            loadingStatusView =
                    new FinanceGlobalLoadingStatusView(builder.context, builder.retryTask);
        }
        // set status
        loadingStatusView.setStatus(status);
        // set status msg
        boolean showStatusMsg = !"hide_loading_status_msg".equals(null);
        loadingStatusView.setMsgViewVisibility(showStatusMsg);
        return loadingStatusView;
    }
}
