/*
 * Abstract binding for the life banner item that keeps a final reference to its cycling pager and
 * registers zero observable fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class Homev5ItemLifeBannerBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager bannerPager;

    public Homev5ItemLifeBannerBinding(DataBindingComponent aDataBindingComponent, View aRoot, CycleViewPager bannerPager) {
        // Local field count 0 means the parent observes no field.
        super((Object) aDataBindingComponent, aRoot, 0);
        this.bannerPager = bannerPager;
    }

}
