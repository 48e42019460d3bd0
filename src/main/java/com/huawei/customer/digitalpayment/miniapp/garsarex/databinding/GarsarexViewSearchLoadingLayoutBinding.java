/*
 * Declares the three dot ImageViews of the search loading layout. The constructor assigns them in
 * order and registers no observable fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * GarsarexViewSearchLoadingLayoutBinding
 *
 */
public abstract class GarsarexViewSearchLoadingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvDot1;

    @NonNull
    public final ImageView tvDot2;

    @NonNull
    public final ImageView tvDot3;

    public GarsarexViewSearchLoadingLayoutBinding(
        DataBindingComponent dataBindingComponent,
        View view,
        ImageView d1,
        ImageView d2,
        ImageView d3) {
        super((Object) dataBindingComponent, view, 0);
        // d1, d2 and d3 fill tvDot1, tvDot2 and tvDot3 in that order, so callers must pass the
        // dots in display order.
        this.tvDot1 = d1;
        this.tvDot2 = d2;
        this.tvDot3 = d3;
    }
}
