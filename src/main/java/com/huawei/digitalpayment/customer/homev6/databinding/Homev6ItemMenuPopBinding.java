/*
 * Exposes the bankLogo image and nameText text of a menu pop item as typed fields, with no
 * observable data bound.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemMenuPopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final TextView nameText;

    public Homev6ItemMenuPopBinding(DataBindingComponent dataBindingComponent, View root, ImageView bankLogo, TextView nameText) {
        // A count of 0 means no observable fields are tracked for this layout.
        super((Object) dataBindingComponent, root, 0);
        this.bankLogo = bankLogo;
        this.nameText = nameText;
    }
}
