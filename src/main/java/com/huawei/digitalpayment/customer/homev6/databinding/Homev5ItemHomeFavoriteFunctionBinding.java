/*
 * Abstract base binding for the favorite-function item that keeps final references to its icon,
 * horizontal text, marquee name and red-dot views. It hands the root view to the data-binding
 * runtime with zero observable fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

public abstract class Homev5ItemHomeFavoriteFunctionBinding extends ViewDataBinding {

    /**
     * ~0 is -1 and ~(-1) is 0, so this passes a local field count of zero.
     */
    public static final int defaultFlags = ~(~0x0);

    @NonNull
    public final ImageView functionIcon;

    @NonNull
    public final TextView postHorizontalText;

    @NonNull
    public final MarqueeTextView tvFunctionName;

    @NonNull
    public final RoundTextView tvRedDot;

    public Homev5ItemHomeFavoriteFunctionBinding(DataBindingComponent aDataBindingComponent, View aRoot, ImageView functionIcon, TextView postHorizontalText, MarqueeTextView tvFunctionName, RoundTextView tvRedDot) {
        // The cast to Object selects the ViewDataBinding constructor that takes (Object, View,
        // int).
        super((Object) aDataBindingComponent, aRoot, defaultFlags);
        this.functionIcon = functionIcon;
        this.postHorizontalText = postHorizontalText;
        this.tvFunctionName = tvFunctionName;
        this.tvRedDot = tvRedDot;
    }

}
