/*
 * Implements the ViewBinding interface with no fields, and its getRoot returns null instead of a
 * view.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * RequestMoneyEditBinding
 */
public final class RequestMoneyEditBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
