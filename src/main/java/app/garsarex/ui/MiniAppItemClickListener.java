/*
 * Connects taps in the mini app list to GarsarexMiniAppActivity.openMiniApp. The item is looked up
 * by the tapped position in the adapter that raised the event, so the activity opens the entry
 * shown at that row.
 */
package app.garsarex.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;

/**
 * Opens the mini app at the tapped position. The adapter item there must be a GarsarexAppInfo, or the
 * cast throws.
 */
public final class MiniAppItemClickListener implements OnItemClickListener {
    public final GarsarexMiniAppActivity activity;

    public MiniAppItemClickListener(GarsarexMiniAppActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int defaultValue = GarsarexMiniAppActivity.defaultValue;
        GarsarexMiniAppActivity garsarexMiniAppActivity = this.activity;
        garsarexMiniAppActivity.getClass();
        // The position comes from the adapter that raised the event, so it indexes that adapter's
        // own data.
        garsarexMiniAppActivity.openMiniApp((GarsarexAppInfo) baseQuickAdapter.getItem(i));
    }
}
