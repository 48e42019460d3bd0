/*
 * Implements ViewBinding for the PopCustomKeyBroad layout; getRoot returns null, so callers
 * receive no root view.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopCustomKeyBroadBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
