/*
 * Holds the five views of a transaction-type group item as final non-null fields assigned once in
 * the constructor. These include the RecyclerView for the item's functions.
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

public abstract class TransactionTypeGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView functionRecycler;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RoundConstraintLayout topLayout;

    /**
     * The constructor takes its views in a different order from the field declarations: recycler,
     * arrow, top layout, content layout, then title. Callers must keep this order.
     */
    public TransactionTypeGroupBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ImageView imageView, RoundConstraintLayout roundConstraintLayout, ConstraintLayout constraintLayout, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.functionRecycler = recyclerView;
        this.arrowView = imageView;
        this.topLayout = roundConstraintLayout;
        this.contentLayout = constraintLayout;
        this.titleView = textView;
    }
}
