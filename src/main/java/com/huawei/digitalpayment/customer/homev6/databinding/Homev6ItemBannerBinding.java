/*
 * Keeps typed references to a CycleViewPager and a plain View from a banner layout, with no
 * observable fields tracked.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class Homev6ItemBannerBinding extends ViewDataBinding {

    /**
     * banner
     */
    @NonNull
    public final CycleViewPager cycleViewPager;
    /**
     * banner top view
     */
    @NonNull
    public final View topView;

    public Homev6ItemBannerBinding(DataBindingComponent dataBindingComponent, View root, CycleViewPager cycleViewPager, View topView) {
        // Passing 0 local fields means the base binding registers no observers for this layout.
        super((Object) dataBindingComponent, root, 0);
        this.cycleViewPager = cycleViewPager;
        this.topView = topView;
    }
}
