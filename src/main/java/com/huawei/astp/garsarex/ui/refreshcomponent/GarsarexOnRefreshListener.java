package com.huawei.astp.garsarex.ui.refreshcomponent;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Told when a page is pulled down to refresh; a listener of the pull-to-refresh layout.
 */
public interface GarsarexOnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    void onRefresh();
}
