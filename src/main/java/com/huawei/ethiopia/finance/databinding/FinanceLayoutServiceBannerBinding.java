/*
 * Abstract binding for the service banner layout, holding its CycleViewPager in a final field set
 * by the constructor, with no observable fields tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class FinanceLayoutServiceBannerBinding extends ViewDataBinding {
    @NonNull
    public final CycleViewPager cycleViewPager;

    public FinanceLayoutServiceBannerBinding(DataBindingComponent component, View root,
        CycleViewPager cycleViewPager) {
        super(component, root, 0);
        this.cycleViewPager = cycleViewPager;
    }
}
