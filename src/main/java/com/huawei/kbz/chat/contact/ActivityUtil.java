package com.huawei.kbz.chat.contact;

import android.graphics.Bitmap;

import app.util3.QrCodeUtils;

/**
 * Draws the user's chat QR code off the main thread: the QR of url at size x size pixels with
 * the avatar (logo), rounded, in its middle. The result is kept as the screen's qrBitmap and
 * shown in its code view on the main thread.
 */
public final class ActivityUtil implements Runnable {
    public final MyQrCodeActivity activity;
    public final String url;
    public final int size;
    public final Bitmap logo;

    public ActivityUtil(MyQrCodeActivity activity, String url, int size, Bitmap logo) {
        this.activity = activity;
        this.url = url;
        this.size = size;
        this.logo = logo;
    }

    @Override
    public void run() {
        Bitmap qrCode = QrCodeUtils.createQrCode(size, size, url);
        Bitmap withLogo = QrCodeUtils.addWatermark(qrCode, QrCodeUtils.toRoundedCorners(logo));
        activity.runOnUiThread(() -> {
            activity.qrBitmap = withLogo;
            activity.binding.ivCode.setImageBitmap(withLogo);
        });
    }
}
