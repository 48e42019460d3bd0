/*
 * ViewBinding with no fields, constructor or inflate method; getRoot returns null, so it exposes
 * no view.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CompCheckOutOverDraftBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
