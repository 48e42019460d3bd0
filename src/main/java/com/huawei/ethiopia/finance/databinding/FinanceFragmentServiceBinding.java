/*
 * Keeps typed references to the finance service page: a balance layout, title and value texts,
 * three buttons and a pager. A subclass finds these views and passes them to the constructor in
 * its parameter order. inflate returns that subclass through DataBindingUtil's layout registry.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Base binding of layout finance_fragment_service: the saving balance row, the loan, saving and
 * credit pay entries and their pages.
 */
public abstract class FinanceFragmentServiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final Button btnCreditPay;

    @NonNull
    public final Button btnLoans;

    @NonNull
    public final Button btnSavings;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ViewPager2 viewPager;

    public FinanceFragmentServiceBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout balanceLayout, Button btnCreditPay, Button btnLoans, Button btnSavings,
            TextView titleView, TextView valueView, ViewPager2 viewPager) {
        // Zero local observable fields, so this binding never listens for field changes.
        super(bindingComponent, root, 0);
        this.balanceLayout = balanceLayout;
        this.btnCreditPay = btnCreditPay;
        this.btnLoans = btnLoans;
        this.btnSavings = btnSavings;
        this.titleView = titleView;
        this.valueView = valueView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FinanceFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for finance_fragment_service. root supplies the layout
        // parameters, and the new view is attached to it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.finance_fragment_service, root, attachToRoot);
    }
}
