/*
 * Holds typed references to the views of the credit pay home layout so callers reach them through
 * fields instead of lookups. A concrete subclass finds the views and passes them to the
 * constructor in its parameter order. inflate goes through DataBindingUtil, which returns the
 * binding class registered for this layout. The empty card is held as its own nested binding
 * rather than as a plain view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

/**
 * Base binding of layout finance_fragment_credit_pay_home: the active and closed tabs with their
 * contract pages, or the empty card while credit pay is not active.
 */
public abstract class FinanceFragmentCreditPayHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FinanceNoRelevantDataBinding emptyLayout;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final FrameLayout rightButton;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvClosed;

    @NonNull
    public final ViewPager2 viewPager;

    public FinanceFragmentCreditPayHomeBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout contentLayout, FinanceNoRelevantDataBinding emptyLayout, FrameLayout leftButton,
            FrameLayout rightButton, LinearLayout tabLayout, TextView tvActive, TextView tvClosed,
            ViewPager2 viewPager) {
        // Zero observable local fields: this binding watches no observable object, so no field
        // change can request a rebind.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tabLayout = tabLayout;
        this.tvActive = tvActive;
        this.tvClosed = tvClosed;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FinanceFragmentCreditPayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is returned unattached, and root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.finance_fragment_credit_pay_home, root, attachToRoot);
    }
}
