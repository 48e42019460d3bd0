/*
 * Ties eleven view references to the airtime purchase layout, so screen code reads them directly
 * instead of looking them up. Each is assigned once in the constructor and never changes. The
 * abstract class has no binding logic; ActivityBuyAirTimeBindingImpl supplies the dirty flag and
 * the rebind hooks.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

/**
 * Base binding of activity_buy_air_time: who the airtime is for (this phone or another number,
 * each row with its check), the preset amounts, the typed amount, the space the amount keyboard
 * takes, and next.
 */
public abstract class ActivityBuyAirTimeBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final CommonInputView inputAmount;
    @NonNull
    public final CommonInputView inputMyPhone;
    @NonNull
    public final CommonInputView inputOtherPhone;
    @NonNull
    public final ImageView ivMyPhone;
    @NonNull
    public final ImageView ivOtherPhone;
    @NonNull
    public final View keyboardPlaceholder;
    @NonNull
    public final LinearLayout layoutMyPhone;
    @NonNull
    public final LinearLayout layoutOtherPhone;
    @NonNull
    public final RecyclerView rvAmount;

    /**
     * The banner is the last constructor argument, after the others, which run in alphabetical
     * order. Callers that pass views by position must keep this order.
     */
    @NonNull
    public final CycleViewPager banner;

    /**
     * Three arguments share the type CommonInputView, and two each share ImageView and
     * LinearLayout. A swapped pair still compiles, so match each argument to its parameter name.
     */
    public ActivityBuyAirTimeBinding(DataBindingComponent bindingComponent, View root, LoadingButton btnNext,
        CommonInputView inputAmount, CommonInputView inputMyPhone, CommonInputView inputOtherPhone,
        ImageView ivMyPhone, ImageView ivOtherPhone, View keyboardPlaceholder, LinearLayout layoutMyPhone,
        LinearLayout layoutOtherPhone, RecyclerView rvAmount, CycleViewPager banner) {
        // The zero means no field is observed, so the subclass's onFieldChange never has a field
        // to report.
        super((Object) bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.inputAmount = inputAmount;
        this.inputMyPhone = inputMyPhone;
        this.inputOtherPhone = inputOtherPhone;
        this.ivMyPhone = ivMyPhone;
        this.ivOtherPhone = ivOtherPhone;
        this.keyboardPlaceholder = keyboardPlaceholder;
        this.layoutMyPhone = layoutMyPhone;
        this.layoutOtherPhone = layoutOtherPhone;
        this.rvAmount = rvAmount;
        this.banner = banner;
    }
}
