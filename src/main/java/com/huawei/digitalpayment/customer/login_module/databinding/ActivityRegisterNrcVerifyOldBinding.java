/*
 * Holds the views of the activity_register_nrc_verify_old layout as final, non-null fields, set
 * once by the constructor and never reassigned. Besides the button and many image and container
 * views, it keeps a NormalEditText and a NormalTextLayout for the ID inputs. The scroll view is
 * stored under two names, so the class has twenty fields from nineteen arguments. getRoot returns
 * the root as a ConstraintLayout.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/**
 * View binding of activity_register_nrc_verify_old, with the views its screen keeps.
 */
public final class ActivityRegisterNrcVerifyOldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnNext;

    /**
     * A NormalEditText rather than a plain EditText, and the ID type beside it is a
     * NormalTextLayout, so both come from the app's own view library.
     */
    @NonNull
    public final NormalEditText inputIdNumber;

    @NonNull
    public final NormalTextLayout inputIdType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackBackgroud;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivFrontBackgroud;

    @NonNull
    public final ImageView ivFrontback;

    @NonNull
    public final ImageView ivFrontphoto;

    @NonNull
    public final ImageView ivFrontright;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhotoBackgroud;

    @NonNull
    public final ScrollView nrcscrollview;

    /**
     * The same scroll view, under the name the ID step's scroll helpers use.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout rlBack;

    @NonNull
    public final ConstraintLayout rlBacktext;

    @NonNull
    public final ConstraintLayout rlFront;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final TextView tvIdXingone;

    /**
     * Nine of the arguments are ImageViews and five are ConstraintLayouts, the root included, all
     * positional. A swap between two arguments of the same type still compiles and silently gives
     * a view the wrong name.
     */
    public ActivityRegisterNrcVerifyOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingButton btnNext, @NonNull NormalEditText inputIdNumber,
            @NonNull NormalTextLayout inputIdType, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackBackgroud, @NonNull ImageView ivFront,
            @NonNull ImageView ivFrontBackgroud, @NonNull ImageView ivFrontback,
            @NonNull ImageView ivFrontphoto, @NonNull ImageView ivFrontright, @NonNull ImageView ivPhoto,
            @NonNull ImageView ivPhotoBackgroud, @NonNull ScrollView nrcscrollview,
            @NonNull ConstraintLayout rlBack, @NonNull ConstraintLayout rlBacktext,
            @NonNull ConstraintLayout rlFront, @NonNull ConstraintLayout rlPhoto,
            @NonNull TextView tvIdXingone) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputIdNumber = inputIdNumber;
        this.inputIdType = inputIdType;
        this.ivBack = ivBack;
        this.ivBackBackgroud = ivBackBackgroud;
        this.ivFront = ivFront;
        this.ivFrontBackgroud = ivFrontBackgroud;
        this.ivFrontback = ivFrontback;
        this.ivFrontphoto = ivFrontphoto;
        this.ivFrontright = ivFrontright;
        this.ivPhoto = ivPhoto;
        this.ivPhotoBackgroud = ivPhotoBackgroud;
        this.nrcscrollview = nrcscrollview;
        // Stores the same ScrollView again, so scrolling through scrollView moves nrcscrollview
        // too; only one scroll view exists.
        this.scrollView = nrcscrollview;
        this.rlBack = rlBack;
        this.rlBacktext = rlBacktext;
        this.rlFront = rlFront;
        this.rlPhoto = rlPhoto;
        this.tvIdXingone = tvIdXingone;
    }

    /**
     * Returns the ConstraintLayout type itself, so callers need no cast to use layout-specific
     * methods.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
