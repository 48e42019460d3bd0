/*
 * Keeps the pay-method row's RelativeLayout root and its content LinearLayout in final fields;
 * getRoot returns the RelativeLayout.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPayMethodBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    public ItemPayMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCheck,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the RelativeLayout given to the constructor, not the inner content layout.
        return this.rootView;
    }
}
