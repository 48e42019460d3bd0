/*
 * Holds the root LinearLayout and title TextView of a search history row. It assigns both in the
 * constructor and registers no observable fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * GarsarexItemSearchHistoryBinding
 *
 */
public abstract class GarsarexItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleTxt;

    public GarsarexItemSearchHistoryBinding(
        DataBindingComponent dataBindingComponent,
        View view,
        LinearLayout rootLayout,
        TextView titleTxt) {
        // Zero local fields, so no data is observed for changes.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleTxt = titleTxt;
    }
}
