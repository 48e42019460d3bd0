/*
 * Wraps a raw preview image with its size and crop offset, fixes the sample size at 1, and rejects
 * arrays too small for the stated resolution.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import android.graphics.Rect;

/**
 * Preview frame
 */
public final class PreviewFrame {
    public final YuvData frame;
    public final int sampleSize;
    public boolean reversed;
    public final int left;
    public final int top;
    public Rect framingRect;

    public PreviewFrame(byte[] frame, int width, int height, int left, int top) {
        this.left = left;
        this.top = top;

        this.frame = new YuvData(frame, width, height);
        sampleSize = 1;
        // Requires at least one byte per pixel, so 640x480 needs 307200 bytes; a shorter array
        // throws even though the fields are already set.
        if (width * height > frame.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. " + width + "x" + height + " > " + frame.length);
        }
    }
}
