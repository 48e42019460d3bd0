/*
 * Holds a bottom sheet's title text, close icon and row list as final fields. A subclass that maps
 * them sets them once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of finance_bottom_display_dialog_layout: a bottom sheet with a title, close and rows.
 */
public abstract class FinanceBottomDisplayDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final RecyclerView recyclerView;

    public FinanceBottomDisplayDialogLayoutBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView closeView, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.closeView = closeView;
        this.recyclerView = recyclerView;
    }
}
