/*
 * Holds the views of the local-authentication dialog, so the screen can reach them through fields
 * instead of searching the view tree. The views are a root frame, two rounded containers, a face
 * image and three text views for cancel, the error message and try again. The binding receives
 * views that were already found; it does no inflating or lookup itself.
 */
package com.huawei.biometric.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * View binding of dialog_local_authentication, with the views its screen keeps.
 */
public final class DialogLocalAuthenticationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundConstraintLayout clEnd;

    @NonNull
    public final RoundConstraintLayout clStart;

    @NonNull
    public final ImageView ivFaceId;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvTryAgain;

    /**
     * Only stores its arguments; the annotations require each one to be non-null.
     */
    public DialogLocalAuthenticationBinding(@NonNull FrameLayout rootView,
            @NonNull RoundConstraintLayout clEnd, @NonNull RoundConstraintLayout clStart,
            @NonNull ImageView ivFaceId, @NonNull TextView tvCancel, @NonNull TextView tvErrorMessage,
            @NonNull TextView tvTryAgain) {
        this.rootView = rootView;
        this.clEnd = clEnd;
        this.clStart = clStart;
        this.ivFaceId = ivFaceId;
        this.tvCancel = tvCancel;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTryAgain = tvTryAgain;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
