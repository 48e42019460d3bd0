/*
 * Gives typed access to seven views of a group layout, namely a RecyclerView, two ImageViews, a
 * RoundConstraintLayout, a ConstraintLayout, a RoundTextView and a TextView, with no observable
 * fields tracked.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev6LifeGroupFunctionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView groupFunctionRecycler;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RoundConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final RoundTextView redDotText;
    @NonNull
    public final TextView titleText;

    /**
     * groupIcon and arrowIcon are both ImageView, so swapping them at a call site still compiles;
     * keep call sites in the declared parameter order.
     */
    public Homev6LifeGroupFunctionBinding(DataBindingComponent dataBindingComponent, View root, RecyclerView groupFunctionRecycler, ImageView groupIcon, ImageView arrowIcon, RoundConstraintLayout topLayout, ConstraintLayout containerLayout, RoundTextView redDotText, TextView titleText) {
        // Zero local fields: the base binding observes nothing for this layout.
        super((Object) dataBindingComponent, root, 0);
        this.groupFunctionRecycler = groupFunctionRecycler;
        this.groupIcon = groupIcon;
        this.arrowIcon = arrowIcon;
        this.topLayout = topLayout;
        this.containerLayout = containerLayout;
        this.redDotText = redDotText;
        this.titleText = titleText;
    }
}
