/*
 * Abstract binding base that keeps one RoundTextView reference and registers no observable local
 * fields, passing 0 as the field count to ViewDataBinding.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

/**
 * 从资源文件activity_pay_for_merchant_confirm.xml生成的Java类
 */
public abstract class ActivityPayForMerchantConfirmBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView roundTextView;

    public ActivityPayForMerchantConfirmBinding(DataBindingComponent bindingComponent, View root,
        RoundTextView roundTextView) {
        super((Object) bindingComponent, root, 0);
        // Set once and final; the subclass passes its btnNext view here, so both names refer to
        // the same object.
        this.roundTextView = roundTextView;
    }
}
