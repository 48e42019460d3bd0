/*
 * View binding with no fields; its getRoot throws a NullPointerException, because throwing null
 * does that in Java.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Homev6HomeLogoBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // This binding holds no root view.
        throw null;
    }
}
