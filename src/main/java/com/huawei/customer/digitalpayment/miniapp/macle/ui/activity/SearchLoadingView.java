/*
 * Loading indicator of three dots that pulse one after another in a repeating cycle. A 2000 ms
 * CountDownTimer ticking every 300 ms advances tickCount, and ticks 1 to 3 start the animation on
 * dots 1, 2 and 3. onFinish resets the count and restarts the timer, giving an endless loop.
 * Visibility changes and window attach and detach start, restart or stop the timer. Every stop
 * also clears the dot animations.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBinding;

import app.garsarex.ui.NoOpAnimationListener;

public class SearchLoadingView extends FrameLayout {
    /**
     * Counts ticks since the last restart. Only values 1 to 3 start a dot, and each restart path
     * resets it to 0 first.
     */
    public int tickCount;
    public final GarsarexViewSearchLoadingLayoutBinding binding;
    public final CountDownTimer countDownTimer;

    public SearchLoadingView(Context context) {
        this(context, null);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.tickCount = 0;
        this.binding = (GarsarexViewSearchLoadingLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.garsarex_view_search_loading_layout, this, true);
        // CountDownTimer posts its callbacks to the looper of the thread that built it. When the
        // view is built on the main thread, tickCount is changed on the same thread as the view
        // methods.
        this.countDownTimer = new CountDownTimer(2000L, 300L) {
            @Override
            public final void onFinish() {
                SearchLoadingView searchLoadingView = SearchLoadingView.this;
                searchLoadingView.tickCount = 0;
                searchLoadingView.countDownTimer.start();
            }

            @Override
            public final void onTick(long j) {
                SearchLoadingView searchLoadingView = SearchLoadingView.this;
                // Animate one dot per tick, in order
                int i = searchLoadingView.tickCount + 1;
                searchLoadingView.tickCount = i;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            SearchLoadingView.startDotAnimation(searchLoadingView, searchLoadingView.binding.tvDot3);
                        }
                    } else {
                        SearchLoadingView.startDotAnimation(searchLoadingView, searchLoadingView.binding.tvDot2);
                    }
                } else {
                    SearchLoadingView.startDotAnimation(searchLoadingView, searchLoadingView.binding.tvDot1);
                }
            }
        };
        // The timer starts as soon as the view is built, before it is attached or shown.
        this.countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible view restarts. Cancelling and resetting first makes the cycle begin at
        // dot 1 instead of continuing a partial count.
        if (getVisibility() == VISIBLE) {
            this.countDownTimer.cancel();
            this.tickCount = 0;
            this.countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the timer from ticking on and animating dots of a detached view.
        this.countDownTimer.cancel();
        this.binding.tvDot1.clearAnimation();
        this.binding.tvDot2.clearAnimation();
        this.binding.tvDot3.clearAnimation();
        super.onDetachedFromWindow();
    }

    public static void startDotAnimation(SearchLoadingView searchLoadingView, ImageView imageView) {
        // A fresh Animation is loaded on every call, so each dot gets its own instance.
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(searchLoadingView.getContext(), R.anim.garsarex_anim_dot_shark);
        animationLoadAnimation.setAnimationListener(new NoOpAnimationListener());
        imageView.startAnimation(animationLoadAnimation);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 8 is GONE and 4 is INVISIBLE. Both stop the cycle and clear the animations, so no dot is
        // left mid-pulse.
        if (i == 8 || i == 4) {
            this.countDownTimer.cancel();
            this.binding.tvDot1.clearAnimation();
            this.binding.tvDot2.clearAnimation();
            this.binding.tvDot3.clearAnimation();
            return;
        }
        // Any other value, in practice VISIBLE, resets the cycle to dot 1 and starts the timer.
        this.tickCount = 0;
        this.countDownTimer.start();
    }
}
