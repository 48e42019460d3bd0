/*
 * Shows the loading GIF only while the view is attached: attaching starts a Glide GIF load of the
 * loading drawable into this view, and detaching clears the drawable. Each constructor chains to
 * the three-argument super constructor.
 */
package com.huawei.allmodules;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.ethiopia.allmodule.R;

/**
 * 加载中动图
 */
public class GifImageView extends ImageView {

    public GifImageView(Context paramContext) {
        this(paramContext, null);
    }

    public GifImageView(Context paramContext,
            @Nullable AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public GifImageView(Context paramContext,
            @Nullable AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Glide.with(this).asGif().load(R.drawable.gif_loading).into(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because the drawable is cleared here, a view that is attached again reloads the GIF in
        // onAttachedToWindow.
        setImageDrawable(null);
    }
}
