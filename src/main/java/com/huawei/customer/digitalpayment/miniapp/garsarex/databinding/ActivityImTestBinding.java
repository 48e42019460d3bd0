/*
 * Holds the root LinearLayout and two LoadingButton views of one layout. getRoot returns the
 * stored root layout, and the constructor keeps each reference exactly as given.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityImTestBinding
 *
 */
public final class ActivityImTestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LoadingButton firstButton;

    @NonNull
    public final LoadingButton secondButton;

    public ActivityImTestBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull LoadingButton firstButton,
        @NonNull LoadingButton secondButton) {
        // No lookup or null check happens here; callers must pass views that are already inflated.
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
