/*
 * Holds the finance-market screen's banner pager and content pager as final fields, set once at
 * construction by a subclass that supplies them from the inflated layout.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class ActivityFinanceMarketBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager cycleViewPager;
    @NonNull
    public final ViewPager2 viewPager;
    public ActivityFinanceMarketBinding(DataBindingComponent _bindingComponent, View _root, CycleViewPager cycleViewPager, ViewPager2 viewPager) {
        // The 0 tells the base binding that this layout observes no fields, so no observable-field
        // listeners are kept.
        super((Object) _bindingComponent, _root, 0);
        this.cycleViewPager = cycleViewPager;
        this.viewPager = viewPager;
    }

}
