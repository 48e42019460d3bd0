/*
 * Holds the QR-code screen's views as final fields set once by the constructor, and getRoot
 * returns the ConstraintLayout so the screen can use it as its content view. The class has no
 * inflate or bind of its own, so whoever builds it must find each view and pass it in.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;

/**
 * Views of the my-QR-code screen (activity_my_qrcode) that its screen binds.
 */
public final class ActivityMyQrcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivQrcodeDownload;

    @NonNull
    public final ImageView ivQrcodeShare;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final DrawableTextView tvName;

    /**
     * Arguments are positional. The three ImageViews after imageBack share a type, so passing them
     * in another order compiles but swaps the code, download and share views.
     */
    public ActivityMyQrcodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageBack, @NonNull ImageView ivCode, @NonNull ImageView ivQrcodeDownload, @NonNull ImageView ivQrcodeShare, @NonNull View statusBar, @NonNull TextView tvInfo, @NonNull DrawableTextView tvName) {
        this.rootLayout = rootLayout;
        this.imageBack = imageBack;
        this.ivCode = ivCode;
        this.ivQrcodeDownload = ivQrcodeDownload;
        this.ivQrcodeShare = ivQrcodeShare;
        this.statusBar = statusBar;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
