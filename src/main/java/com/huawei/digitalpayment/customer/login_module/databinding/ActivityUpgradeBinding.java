/*
 * Gathers the upgrade screen's views into final fields. The caller passes most of them in. Three
 * tip views are looked up from the root, and three icon fields point at image views that were
 * already passed. This gives the front ID, back ID and personal photo slots each an icon and a tip
 * under plain names, so code that toggles a slot can use those names instead of the layout's.
 * Everything is set once in the constructor, and getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/**
 * View binding of activity_upgrade, with the views its screen keeps.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnGetCode;

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final LoadingButton btnVerifyCode;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final EditText etVerifyCode;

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

    /**
     * The same object is also exposed as idBackIcon, so hiding or changing it through either field
     * affects the one view.
     */
    @NonNull
    public final ImageView ivFrontback;

    /**
     * The same object is also exposed as personalPhotoIcon, so both names refer to one view.
     */
    @NonNull
    public final ImageView ivFrontphoto;

    /**
     * The same object is also exposed as idFrontIcon, so both names refer to one view.
     */
    @NonNull
    public final ImageView ivFrontright;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhotoBackgroud;

    @NonNull
    public final ScrollView nrcscrollview;

    @NonNull
    public final ConstraintLayout rlBack;

    @NonNull
    public final ConstraintLayout rlBacktext;

    @NonNull
    public final ConstraintLayout rlFront;

    @NonNull
    public final ConstraintLayout rlFronttext;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final ConstraintLayout rlPhototext;

    @NonNull
    public final TextView tvIdXingone;

    @NonNull
    public final NormalEditText upgradeIdNumber;

    /**
     * Each photo slot's placeholder icon and tip, shown while the slot has no photo.
     */
    @NonNull
    public final View idFrontIcon;

    /**
     * Not passed in but found under rootView by R.id.tv_id_font when the binding is built, so it
     * refers to the first view with that id in the tree.
     */
    @NonNull
    public final View idFrontTip;

    @NonNull
    public final View idBackIcon;

    /**
     * Found under rootView by R.id.tv_id_back when the binding is built, not passed by the caller.
     */
    @NonNull
    public final View idBackTip;

    @NonNull
    public final View personalPhotoIcon;

    /**
     * Found under rootView by R.id.tv_id_font_photo when the binding is built, not passed by the
     * caller.
     */
    @NonNull
    public final View personalPhotoTip;

    /**
     * Takes 27 views, in the same order as the fields are declared. The three tips are found
     * afterwards from rootView, so rootView must already hold the inflated layout when this runs.
     */
    public ActivityUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnGetCode,
            @NonNull LoadingButton btnNext, @NonNull LoadingButton btnVerifyCode,
            @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
            @NonNull ConstraintLayout clTwo, @NonNull EditText etVerifyCode,
            @NonNull NormalTextLayout inputIdType, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackBackgroud, @NonNull ImageView ivFront,
            @NonNull ImageView ivFrontBackgroud, @NonNull ImageView ivFrontback,
            @NonNull ImageView ivFrontphoto, @NonNull ImageView ivFrontright, @NonNull ImageView ivPhoto,
            @NonNull ImageView ivPhotoBackgroud, @NonNull ScrollView nrcscrollview,
            @NonNull ConstraintLayout rlBack, @NonNull ConstraintLayout rlBacktext,
            @NonNull ConstraintLayout rlFront, @NonNull ConstraintLayout rlFronttext,
            @NonNull ConstraintLayout rlPhoto, @NonNull ConstraintLayout rlPhototext,
            @NonNull TextView tvIdXingone, @NonNull NormalEditText upgradeIdNumber) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
        this.btnVerifyCode = btnVerifyCode;
        this.clOne = clOne;
        this.clThree = clThree;
        this.clTwo = clTwo;
        this.etVerifyCode = etVerifyCode;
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
        this.rlBack = rlBack;
        this.rlBacktext = rlBacktext;
        this.rlFront = rlFront;
        this.rlFronttext = rlFronttext;
        this.rlPhoto = rlPhoto;
        this.rlPhototext = rlPhototext;
        this.tvIdXingone = tvIdXingone;
        this.upgradeIdNumber = upgradeIdNumber;
        // The aliases share the objects passed above rather than copying them, so idFrontIcon and
        // ivFrontright are one view, and a visibility change through one shows through the other.
        this.idFrontIcon = ivFrontright;
        // Each tip lookup searches the whole tree below rootView, not just its direct children.
        this.idFrontTip = rootView.findViewById(R.id.tv_id_font);
        this.idBackIcon = ivFrontback;
        this.idBackTip = rootView.findViewById(R.id.tv_id_back);
        this.personalPhotoIcon = ivFrontphoto;
        this.personalPhotoTip = rootView.findViewById(R.id.tv_id_font_photo);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
