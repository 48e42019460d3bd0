/*
 * Exposes the home activity's six views as public final fields, set once through the constructor
 * so callers reach them without lookups.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class Homev5ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNearby;

    @NonNull
    public final ImageView ivTabSelect;

    @NonNull
    public final LinearLayout llNavigation;

    @NonNull
    public final LinearLayout llTabSelect;

    @NonNull
    public final View leftView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters come in a different order from the field declarations (ivTabSelect before
     * ivNearby), and the subclass passes them in this order, so both must change together. The 0
     * given to super means no observable local fields are tracked.
     */
    public Homev5ActivityHomeBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageView ivTabSelect,
            ImageView ivNearby,
            View leftView,
            LinearLayout llTabSelect,
            LinearLayout llNavigation,
            ViewPager2 viewPager) {
        super((Object) bindingComponent, root, 0);
        this.ivTabSelect = ivTabSelect;
        this.ivNearby = ivNearby;
        this.leftView = leftView;
        this.llTabSelect = llTabSelect;
        this.llNavigation = llNavigation;
        this.viewPager = viewPager;
    }
}
