/*
 * Holds the four views of a transaction record row as final non-null fields, set once by the
 * constructor. The 0 passed to ViewDataBinding is its count of observable local fields, so this
 * binding tracks none.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemRecordsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView indexView;
    @NonNull
    public final TextView titleView;

    /**
     * Three of the arguments are TextViews, so passing indexView, titleView and amountView in
     * another order still compiles but wires the wrong views to the fields.
     */
    public TransactionItemRecordsBinding(DataBindingComponent dataBindingComponent, View view, TextView indexView, ImageView iconView, TextView titleView, TextView amountView) {
        super((Object) dataBindingComponent, view, 0);
        this.indexView = indexView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.amountView = amountView;
    }
}
