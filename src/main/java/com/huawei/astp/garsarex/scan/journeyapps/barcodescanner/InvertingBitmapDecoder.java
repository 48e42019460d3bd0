/*
 * Each call decodes only the inverted luminance image by wrapping source.invert() in a
 * HybridBinarizer, so light codes on dark backgrounds read like normal ones. Plain dark-on-light
 * codes are not tried here.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes the inverted luminance source.
 */
public final class InvertingBitmapDecoder extends LuminanceDecoder {
    public InvertingBitmapDecoder(MultiFormatReader reader) {
        super(reader);
    }

    @Override
    public final BinaryBitmap createBinaryBitmap(PlanarYUVLuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source.invert()));
    }
}
