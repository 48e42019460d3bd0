/*
 * Inflates layout_transparent and wraps its ConstraintLayout root, the only view it references;
 * getRoot returns that root.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.R;

public final class LayoutTransparentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public LayoutTransparentBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and attach is false, so the caller adds the root itself.
        View rootView = layoutInflater.inflate(R.layout.layout_transparent, null, false);
        // A null result throws NullPointerException with the message rootView before the cast is
        // reached.
        if (rootView != null) {
            return new LayoutTransparentBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
