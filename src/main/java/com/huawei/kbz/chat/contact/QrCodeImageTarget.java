/*
 * Glide target that takes the loaded bitmap and passes it, with the QR content given at
 * construction, to MyQrCodeActivity.showQrCode. When the content is null or empty the bitmap is
 * dropped and nothing is shown.
 */
package com.huawei.kbz.chat.contact;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class QrCodeImageTarget extends SimpleTarget {
    public final MyQrCodeActivity activity;

    public final String qrContent;

    public QrCodeImageTarget(MyQrCodeActivity activity, String qrContent) {
        this.activity = activity;
        this.qrContent = qrContent;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast requires that Glide was asked to load a Bitmap for this target.
        Bitmap qrCodeBitmap = (Bitmap) resource;
        String qrCodeStr = qrContent;
        if (!TextUtils.isEmpty(qrCodeStr)) {
            activity.showQrCode(qrCodeStr, qrCodeBitmap);
        }
    }
}
