/*
 * Image view that shows the gif_loading animation only while attached: attaching starts a Glide
 * load into the view itself, and detaching clears the drawable.
 */
package com.huawei.payment.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tydic.ethiopay.R;

import com.bumptech.glide.Glide;

public class GifImageView extends ImageView {
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.gif_loading)).into(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setImageDrawable(null);
    }

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The shorter constructors chain here, passing a null attribute set and a default style of 0.
     */
    public GifImageView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
