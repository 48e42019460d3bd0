/*
 * Receives a Glide-loaded image and stores it on the deposit activity as logoBitmap.
 */
package app.listeners4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Extends the raw SimpleTarget, so the resource arrives as Object and is cast to Bitmap; a load of
 * any other type throws ClassCastException.
 */
public final class DepositBitmapTarget extends SimpleTarget {
    public final DepositCashAgentActivity activity;

    public DepositBitmapTarget(DepositCashAgentActivity depositCashAgentActivity) {
        this.activity = depositCashAgentActivity;
    }

    /**
     * Clearing does nothing, so logoBitmap keeps the last bitmap.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition imageTransition) {
        Bitmap bitmap = (Bitmap) resource;
        // Each completed load replaces the previous logoBitmap.
        this.activity.logoBitmap = bitmap;
    }
}
