/*
 * Holds a request list page's views: the refresh container, the rounded list inside it, and the
 * panel shown when there are no requests. The list page makes that panel visible exactly when its
 * adapter holds no items.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a list of requests: the pull-to-refresh root, its list and the empty view.
 */
public abstract class RequestMoneyFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Shown or hidden by the list page after each successful load; an error leaves its visibility
     * as it was.
     */
    @NonNull
    public final LinearLayout llNoRequestMoneyHistory;

    @NonNull
    public final RoundRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RequestMoneyFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout llNoRequestMoneyHistory, RoundRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.llNoRequestMoneyHistory = llNoRequestMoneyHistory;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
