/*
 * Satisfies the ViewBinding interface with a single getRoot method and keeps no view references or
 * other state.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MiniAppLoadViewBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
