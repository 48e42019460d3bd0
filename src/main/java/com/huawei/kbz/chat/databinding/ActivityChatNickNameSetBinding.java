package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the nickname edit screen. Every field is non-null and belongs to rootView's hierarchy.
 */
public final class ActivityChatNickNameSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final EditText nickNameEdit;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final View divider;

    /**
     * Stored as passed, with no lookup, so callers must keep the parameter order.
     */
    public ActivityChatNickNameSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView clearImage, @NonNull EditText nickNameEdit,
            @NonNull TextView saveText, @NonNull View divider) {
        this.rootView = rootView;
        this.clearImage = clearImage;
        this.nickNameEdit = nickNameEdit;
        this.saveText = saveText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
