/*
 * Exposes an edit-favorite item's icon, notification view and name view as public final fields,
 * filled once by the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class Homev5ItemEditFavoriteFunctionBinding extends ViewDataBinding {
    public static final int zeroFlag = 0;

    @NonNull
    public final ImageView ivFunctionIcon;

    @NonNull
    public final RoundImageView viewNotification;

    @NonNull
    public final TextView tvFunctionName;

    /**
     * The 0 passed to super means no observable local fields are tracked, so the subclass's
     * onFieldChange has nothing to route.
     */
    public Homev5ItemEditFavoriteFunctionBinding(DataBindingComponent bindingComponent, View root, ImageView ivFunctionIcon, RoundImageView viewNotification, TextView tvFunctionName) {
        super((Object) bindingComponent, root, 0);
        this.ivFunctionIcon = ivFunctionIcon;
        this.viewNotification = viewNotification;
        this.tvFunctionName = tvFunctionName;
    }
}
