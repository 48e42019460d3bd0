/*
 * Holds a root ConstraintLayout, a next button, a LinearLayout used as a list container and a
 * ScrollView, each set once by the constructor; getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivitySetEncryptedProblemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final LinearLayout problemListLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * This class has no inflate method, so the caller must look up each view and pass them in this
     * order.
     */
    public ActivitySetEncryptedProblemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LoadingButton nextButton,
            @NonNull LinearLayout problemListLayout,
            @NonNull ScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.problemListLayout = problemListLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
