/*
 * An ImageView that spins itself while attached to a window. A rotation animator is built on the
 * first attach, started on every attach, and paused on detach.
 */
package com.huawei.common.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * widget RotateImageView
 */
public class RotateImageView extends ImageView {
    /**
     * rotationAnimator
     */
    public ObjectAnimator rotationAnimator;

    /**
     * construct
     *
     * @param context Context
     */
    public RotateImageView(Context context) {
        super(context);
    }

    /**
     * construct
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public RotateImageView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * construct
     *
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr int
     */
    public RotateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The animator is built once and kept across detach and reattach, turning the view itself
        // from 0 to 360 degrees.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);

            // 设置动画时长
            rotationAnimator.setDuration(3000);

            // 设置动画插值器（表示动画从始至终都是匀速执行的）
            rotationAnimator.setInterpolator(new LinearInterpolator());

            // 设置循环播放次数（-1代表无限循环）
            rotationAnimator.setRepeatCount(-1);

            // 设置播放效果（RESTART为重新播放）
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        // Runs on every attach, including the first, so the spin begins as soon as the view is
        // attached.
        rotationAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing rather than cancelling keeps the animator for the next attach. The check skips
        // the pause when nothing is running.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.pause();
        }
    }
}
