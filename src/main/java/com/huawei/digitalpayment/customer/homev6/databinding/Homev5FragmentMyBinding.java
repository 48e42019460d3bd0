/*
 * Exposes the My fragment's views and its included title bar binding as public final fields, set
 * once through the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev5FragmentMyBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View ivArrowRight;

    @NonNull
    public final RoundImageView ivProfile;

    @NonNull
    public final RoundImageView ivQrcode;

    @NonNull
    public final LinearLayoutCompat llFunctionGroup;

    /**
     * Nested binding for the included title bar; the subclass observes it as local field 0.
     */
    @NonNull
    public final Homev6HomeTitleBarBinding titleBar;

    @NonNull
    public final RoundTextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final View viewProfile;

    /**
     * Parameter order differs from field declaration order (tvName first, ivArrowRight last), and
     * the subclass passes its arguments in this same order, so both must change together. The 1
     * given to super counts the single observed local field, the title bar binding.
     */
    public Homev5FragmentMyBinding(DataBindingComponent bindingComponent, View root, RoundTextView tvName, RoundImageView ivProfile, RoundImageView ivQrcode, LinearLayoutCompat llFunctionGroup, Homev6HomeTitleBarBinding titleBar, TextView tvPhone, TextView tvSubtitle, View viewProfile, View ivArrowRight) {
        super((Object) bindingComponent, root, 1);
        this.tvName = tvName;
        this.ivProfile = ivProfile;
        this.ivQrcode = ivQrcode;
        this.llFunctionGroup = llFunctionGroup;
        this.titleBar = titleBar;
        this.tvPhone = tvPhone;
        this.tvSubtitle = tvSubtitle;
        this.viewProfile = viewProfile;
        this.ivArrowRight = ivArrowRight;
    }
}
