/*
 * Abstract data binding that stores five views as public final fields (a recycler, an arrow image,
 * a rounded detail button and two text views) and watches no observed local fields.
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

/**
 * 首页
 */
public abstract class Homev6HomePopularServicesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RoundTextView detailButton;

    @NonNull
    public final RecyclerView serviceRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView redDotText;

    /**
     * Assignment is by position: rv, iv, tvDetail, tvTitle and tvRedDot become serviceRecycler,
     * arrowImage, detailButton, titleText and redDotText, so subclasses must pass views in that
     * order.
     */
    public Homev6HomePopularServicesBinding(DataBindingComponent dataBindingComponent, View rootView,
        RecyclerView rv, ImageView iv, RoundTextView tvDetail, TextView tvTitle, TextView tvRedDot) {
        super((Object) dataBindingComponent, rootView, 0);
        this.serviceRecycler = rv;
        this.arrowImage = iv;
        this.detailButton = tvDetail;
        this.titleText = tvTitle;
        this.redDotText = tvRedDot;
    }
}
