package com.huawei.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * Binding for the verify-payment screen: the receipt number input (its icon scans a code) and the
 * verify button.
 */
public abstract class ActivityVerifyPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView inputView;

    @NonNull
    public final LoadingButton btnVerify;

    public ActivityVerifyPaymentBinding(DataBindingComponent _bindingComponent, View _root, CommonInputView inputView,
            LoadingButton btnVerify) {
        super((Object) _bindingComponent, _root, 0);
        this.inputView = inputView;
        this.btnVerify = btnVerify;
    }
}
