/*
 * ViewBinding implementation for a confirm-display item, holding no view references.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemConfirmDisplayBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
