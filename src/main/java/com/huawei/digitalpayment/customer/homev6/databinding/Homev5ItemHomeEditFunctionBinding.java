/*
 * Exposes an edit-function group item's title, icon, rounded container and the rvFunctions
 * recycler as public final fields, set once through the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class Homev5ItemHomeEditFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvFunctions;

    @NonNull
    public final RoundConstraintLayout roundLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * rvFunctions comes first among the parameters although ivIcon is declared first, so callers
     * must follow this order. The 0 given to super means no observable local fields are tracked.
     */
    public Homev5ItemHomeEditFunctionBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvFunctions, ImageView ivIcon, RoundConstraintLayout roundLayout, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.rvFunctions = rvFunctions;
        this.ivIcon = ivIcon;
        this.roundLayout = roundLayout;
        this.tvTitle = tvTitle;
    }
}
