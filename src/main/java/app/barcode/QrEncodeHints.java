/*
 * Builds the ZXing QR encoding hints once at class load: UTF-8 text, error-correction level H
 * (about 30% recovery), and a zero quiet-zone margin.
 */
package app.barcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;

public final class QrEncodeHints {
    public final static EnumMap encodeHints;

    static {
        EnumMap enumMap = new EnumMap(EncodeHintType.class);
        encodeHints = enumMap;
        enumMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        encodeHints.put(EncodeHintType.MARGIN, 0);
    }
}
