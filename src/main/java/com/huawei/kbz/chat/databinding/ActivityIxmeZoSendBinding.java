package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.kbz.ui.common.HotUpdateButton;

/**
 * Holds the views of the pocket-money send layout. getRoot returns rootLayout, the LinearLayout
 * that wraps the rest.
 */
public final class ActivityIxmeZoSendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final HotUpdateButton hotUpdateButton;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CommonInputView commonInputView;
    @NonNull
    public final CommonInputView commonInputView2;
    @NonNull
    public final CommonInputView commonInputView3;
    @NonNull
    public final CommonInputView commonInputView4;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Arguments are matched by position, and several share a type: four CommonInputView and five
     * TextView. Swapping two of them still compiles but binds the wrong views, so keep the order
     * in step with the field list.
     */
    public ActivityIxmeZoSendBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView, @NonNull HotUpdateButton hotUpdateButton, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull CommonInputView commonInputView, @NonNull CommonInputView commonInputView2, @NonNull CommonInputView commonInputView3, @NonNull CommonInputView commonInputView4, @NonNull View separatorView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.hotUpdateButton = hotUpdateButton;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.commonInputView = commonInputView;
        this.commonInputView2 = commonInputView2;
        this.commonInputView3 = commonInputView3;
        this.commonInputView4 = commonInputView4;
        this.separatorView = separatorView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
