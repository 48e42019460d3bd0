/*
 * Exposes the home fragment's views as public final fields, including the included header and
 * footer as nested bindings. The subclass fills them once through the constructor and tracks their
 * changes.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class Homev5FragmentHomeBinding extends ViewDataBinding {
    /**
     * Nested binding for the included footer layout; the subclass treats it as local field 1.
     */
    @NonNull
    public final Homev6HomeFooterBinding homeFooterBinding;

    @NonNull
    public final Homev6HomeHeaderBinding homeHeaderBinding;

    @NonNull
    public final HFRecyclerView homeRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MarqueeTextView tvPostHorizontal;

    @NonNull
    public final View viewStatusBar;

    /**
     * The 2 passed to super is the number of observed local fields: the header and footer
     * bindings, which the subclass routes as ids 0 and 1.
     */
    public Homev5FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, Homev6HomeFooterBinding homeFooterBinding, Homev6HomeHeaderBinding homeHeaderBinding, HFRecyclerView homeRecycler, SmartRefreshLayout refreshLayout, MarqueeTextView tvPostHorizontal, View viewStatusBar) {
        super((Object) _bindingComponent, _root, 2);
        this.homeFooterBinding = homeFooterBinding;
        this.homeHeaderBinding = homeHeaderBinding;
        this.homeRecycler = homeRecycler;
        this.refreshLayout = refreshLayout;
        this.tvPostHorizontal = tvPostHorizontal;
        this.viewStatusBar = viewStatusBar;
    }
}
