/*
 * A ViewBinding that holds no views, so getRoot returns null and there is no root view to attach.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityVerifyPinDispatcherBinding
 *
 */
public final class ActivityVerifyPinDispatcherBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
