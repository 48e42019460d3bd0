/*
 * Holds the eight views of the activity_register_nrc_verify layout, each a final, non-null field
 * set once by the constructor. Unlike the login binding, no view here has a second name.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;

/**
 * View binding of activity_register_nrc_verify, with the views its screen keeps.
 */
public final class ActivityRegisterNrcVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final ImageView frontPhotoView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final ImageView photoBackgroundView;

    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final TextView uploadHintText;

    @NonNull
    public final TextView photoNameText;

    /**
     * Takes the views positionally. The three ImageView, two TextView and two ConstraintLayout
     * arguments can be swapped without a compile error, so their order must match the caller's.
     */
    public ActivityRegisterNrcVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingButton nextButton, @NonNull ImageView frontPhotoView,
            @NonNull ImageView photoView, @NonNull ImageView photoBackgroundView,
            @NonNull ConstraintLayout photoLayout, @NonNull TextView uploadHintText,
            @NonNull TextView photoNameText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.frontPhotoView = frontPhotoView;
        this.photoView = photoView;
        this.photoBackgroundView = photoBackgroundView;
        this.photoLayout = photoLayout;
        this.uploadHintText = uploadHintText;
        this.photoNameText = photoNameText;
    }

    /**
     * Declares ConstraintLayout as its return type, narrower than View, so callers get the layout
     * type without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
