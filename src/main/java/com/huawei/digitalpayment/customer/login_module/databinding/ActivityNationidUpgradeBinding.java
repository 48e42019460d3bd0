/*
 * View binding with a ConstraintLayout root, a LoadingButton named upgradeButton and three
 * ImageViews named frontImage, backImage and selfieImage. The constructor stores them and getRoot
 * returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityNationidUpgradeBinding
 *
 */
public final class ActivityNationidUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton upgradeButton;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView selfieImage;

    /**
     * The three ImageView parameters run front, back, selfie. A swapped pair compiles, and each
     * image then lands in the wrong slot.
     */
    public ActivityNationidUpgradeBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton upgradeButton, @NonNull ImageView frontImage,
        @NonNull ImageView backImage, @NonNull ImageView selfieImage) {
        this.rootView = rootView;
        this.upgradeButton = upgradeButton;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.selfieImage = selfieImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
