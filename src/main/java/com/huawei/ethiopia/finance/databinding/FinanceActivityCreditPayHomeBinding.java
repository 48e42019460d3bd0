/*
 * Holds the four views of the credit pay home page as final fields. A subclass finds the views and
 * passes them once through the constructor, and callers then read them straight from the binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding of layout finance_activity_credit_pay_home: the active and closed contract tabs,
 * their pages and the deactivation.
 */
public abstract class FinanceActivityCreditPayHomeBinding extends FinanceStaticBinding {
    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvClosed;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView btnDeactivate;

    public FinanceActivityCreditPayHomeBinding(DataBindingComponent bindingComponent, View root, TextView tvActive,
            TextView tvClosed, ViewPager2 viewPager, TextView btnDeactivate) {
        // The base type is given only the component and the root.
        super(bindingComponent, root);
        this.tvActive = tvActive;
        this.tvClosed = tvClosed;
        this.viewPager = viewPager;
        this.btnDeactivate = btnDeactivate;
    }
}
