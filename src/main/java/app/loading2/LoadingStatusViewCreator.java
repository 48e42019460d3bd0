/*
 * Supplies the loading status view: it reuses the view it is given when that view is already a
 * GlobalLoadingStatusView, or else builds one, then applies the requested status.
 */
package app.loading2;

import android.view.View;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

import loading.LoadingDialogBuilder;

public final class LoadingStatusViewCreator implements LoadingDialogBuilder.ViewAdapter {
    @Override
    public final View getView(LoadingDialogBuilder.Builder builder, View view, int status) {
        GlobalLoadingStatusView globalLoadingStatusView;
        // Any other kind of view, or null, gives null here, and that leads to a fresh view built
        // from the builder's context and retry task.
        GlobalLoadingStatusView globalLoadingStatusView2 = (GlobalLoadingStatusView) (!(view instanceof GlobalLoadingStatusView) ? null : view);
        if (globalLoadingStatusView2 == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(builder.context, builder.retryTask);
        } else {
            globalLoadingStatusView = globalLoadingStatusView2;
        }
        globalLoadingStatusView.setStatus(status);
        builder.getClass();
        // A string literal never equals null, so the message view visibility flag passed here is
        // always true.
        globalLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals((Object) null));
        return globalLoadingStatusView;
    }
}
