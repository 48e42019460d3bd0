/*
 * Holds the views of a layout whose root is a LinearLayout with a RecyclerView inside it; getRoot
 * returns that LinearLayout.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SingleOperatorFragmentBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores both views exactly as passed, with no lookup and no null check.
     */
    public SingleOperatorFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
