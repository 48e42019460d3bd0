package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One section of the saving pages that is shown or hidden whole: only its root is bound. */
public final class FinanceSavingSectionBinding implements ViewBinding {
    @NonNull
    public final View root;

    public FinanceSavingSectionBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
