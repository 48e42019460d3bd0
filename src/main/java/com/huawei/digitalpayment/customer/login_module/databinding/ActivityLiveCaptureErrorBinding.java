/*
 * A ViewBinding with no view fields and no constructor of its own; getRoot is its single member.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityLiveCaptureErrorBinding
 *
 */
public final class ActivityLiveCaptureErrorBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
