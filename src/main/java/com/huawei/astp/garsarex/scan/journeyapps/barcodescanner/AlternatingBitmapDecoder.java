/*
 * Turns a camera luminance source into a ZXing binary bitmap, switching between the plain image
 * and its inverted form on successive calls so that both dark-on-light and light-on-dark codes get
 * tried.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Alternates between the original and the inverted luminance source.
 */
public final class AlternatingBitmapDecoder extends LuminanceDecoder {
    /**
     * Starts false, so the first call uses the plain source; each call flips it, giving plain,
     * inverted, plain, and so on.
     */
    public boolean invertNext;

    public AlternatingBitmapDecoder(MultiFormatReader reader) {
        super(reader);
    }

    @Override
    public final BinaryBitmap createBinaryBitmap(PlanarYUVLuminanceSource source) {
        if (!invertNext) {
            invertNext = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }

        invertNext = false;
        return new BinaryBitmap(new HybridBinarizer(source.invert()));
    }
}
