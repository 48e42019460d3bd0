/*
 * Abstract binding for the life function group that keeps final references to its recycler, icon,
 * rounded text and title views. It passes a local field count of zero to ViewDataBinding, so no
 * observable field is tracked and callers fill the views directly.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev5LifeGroupFunctionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundTextView roundText;

    @NonNull
    public final TextView titleText;

    public Homev5LifeGroupFunctionBinding(DataBindingComponent aDataBindingComponent, View aRoot, RecyclerView recycler, ImageView icon, RoundTextView roundText, TextView titleText) {
        // The literal 0 is the local field count, and the cast selects the (Object, View, int)
        // parent constructor.
        super((Object) aDataBindingComponent, aRoot, 0);
        this.recycler = recycler;
        this.icon = icon;
        this.roundText = roundText;
        this.titleText = titleText;
    }

}
