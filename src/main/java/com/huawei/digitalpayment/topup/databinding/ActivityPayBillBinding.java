/*
 * Keeps the pay bill screen's views in final fields for the screen code. Fifteen arrive through
 * the constructor. tipText is the exception: it is found by id in the root view, so it is no
 * constructor argument and has no NonNull mark.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.topup.R;

/**
 * Base binding of activity_pay_bill: the banner, the biller tabs, who pays (self or other, each
 * with its check), the phone, reference (service number) and account code inputs, the amount,
 * the recent bills, the schedule-payment entry and confirm.
 */
public abstract class ActivityPayBillBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final CycleViewPager cycleView;
    /**
     * An InputItemEditText from the customer view library, not a CommonInputView like the phone,
     * reference and account code inputs, so it offers a different set of methods.
     */
    @NonNull
    public final InputItemEditText amountEdit;
    @NonNull
    public final CommonInputView accountCodeInput;
    @NonNull
    public final CommonInputView referenceInput;
    @NonNull
    public final CommonInputView phoneInput;
    @NonNull
    public final ImageView othersCheckbox;
    @NonNull
    public final ImageView selfCheckbox;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TabLayout tlContainer;
    @NonNull
    public final TextView tvForOther;
    @NonNull
    public final TextView tvForSchedulePayment;
    @NonNull
    public final TextView tvForSelf;
    /** The line under the amount that tells what the search for the bill found. */
    public final TextView tipText;

    /**
     * Three CommonInputView, two ImageView, two LinearLayout and three TextView arguments share
     * their types with neighbours. A swapped pair still compiles, so the argument order alone
     * decides which view each field holds.
     */
    public ActivityPayBillBinding(DataBindingComponent bindingComponent, View root, LoadingButton confirmButton,
        CycleViewPager cycleView, InputItemEditText amountEdit, CommonInputView accountCodeInput,
        CommonInputView referenceInput, CommonInputView phoneInput, ImageView othersCheckbox, ImageView selfCheckbox,
        LinearLayout llContainer, LinearLayout llTab, RecyclerView recyclerview, TabLayout tlContainer,
        TextView tvForOther, TextView tvForSchedulePayment, TextView tvForSelf) {
        // Passes the component without the Object cast the sibling bindings use, so the overload
        // typed for DataBindingComponent is chosen. The zero means no field is observed.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cycleView = cycleView;
        this.amountEdit = amountEdit;
        this.accountCodeInput = accountCodeInput;
        this.referenceInput = referenceInput;
        this.phoneInput = phoneInput;
        this.othersCheckbox = othersCheckbox;
        this.selfCheckbox = selfCheckbox;
        this.llContainer = llContainer;
        this.llTab = llTab;
        this.recyclerview = recyclerview;
        this.tlContainer = tlContainer;
        this.tvForOther = tvForOther;
        this.tvForSchedulePayment = tvForSchedulePayment;
        this.tvForSelf = tvForSelf;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id tv_search_result, so tipText can be null. The lookup runs after super has stored the
        // root.
        this.tipText = root.findViewById(R.id.tv_search_result);
    }
}
