/*
 * Exposes three views of the payment sheet to its screen code: a close image, a rounded confirm
 * bar and a confirm button that can show loading. Each is set once in the constructor.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Binding for the CNET merchant payment sheet: close, the confirm bar and its button.
 */
public abstract class ActivityPayCnetBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundLinearLayout llConfirm;

    public ActivityPayCnetBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton btnConfirm,
            ImageView ivClose, RoundLinearLayout llConfirm) {
        // The zero local field count means the sheet observes nothing, so no field change marks it
        // dirty.
        super((Object) _bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llConfirm = llConfirm;
    }
}
