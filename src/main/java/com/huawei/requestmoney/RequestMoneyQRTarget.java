/*
 * Receives a QR bitmap from a Glide load and passes it to the QR activity. It stores the bitmap in
 * the activity's qrBitmap field, then asks the activity to redraw its image.
 */
package com.huawei.requestmoney;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class RequestMoneyQRTarget extends SimpleTarget {
    public final RequestMoneyQRActivity activity;

    public RequestMoneyQRTarget(RequestMoneyQRActivity requestMoneyQRActivity) {
        this.activity = requestMoneyQRActivity;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition imageTransition) {
        RequestMoneyQRActivity requestMoneyQRActivity = this.activity;
        // The field is set before updateQrImage so that the redraw uses the new bitmap; the cast
        // requires the load to produce a Bitmap.
        requestMoneyQRActivity.qrBitmap = (Bitmap) resource;
        requestMoneyQRActivity.updateQrImage();
    }
}
