/*
 * Holds final references to the root ConstraintLayout, two HotUpdateButtons, two ImageViews and a
 * status bar View, each set once by the constructor; getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.ui.common.HotUpdateButton;

public final class ActivityChatPhotoProfileSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HotUpdateButton btnChooseAlbum;

    @NonNull
    public final HotUpdateButton btnTakePhoto;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgProfilePhoto;

    @NonNull
    public final View statusBar;

    /**
     * btnChooseAlbum and btnTakePhoto share a type, as do imageBack and imgProfilePhoto, so
     * swapping either pair in a call still compiles and goes undetected.
     */
    public ActivityChatPhotoProfileSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull HotUpdateButton btnChooseAlbum, @NonNull HotUpdateButton btnTakePhoto,
            @NonNull ImageView imageBack, @NonNull ImageView imgProfilePhoto, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnChooseAlbum = btnChooseAlbum;
        this.btnTakePhoto = btnTakePhoto;
        this.imageBack = imageBack;
        this.imgProfilePhoto = imgProfilePhoto;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
