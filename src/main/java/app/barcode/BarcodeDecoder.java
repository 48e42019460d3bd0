/*
 * Decodes barcodes from Android bitmaps with ZXing. The hint maps are built once at class load,
 * each pairing a list of accepted formats with the TRY_HARDER flag and UTF-8 character set;
 * decodeBitmap reads only the all-formats map. Decoding first binarizes with the hybrid binarizer.
 * On failure it retries the same luminance source with the global histogram binarizer, and returns
 * null when both attempts fail.
 */
package app.barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;

public final class BarcodeDecoder {
    public static final EnumMap decodeHints;
    public static final EnumMap oneDimensionalHints;
    public static final EnumMap twoDimensionalHints;
    public static final EnumMap qrCodeHints;
    public static final EnumMap code128Hints;
    public static final EnumMap ean13Hints;
    public static final EnumMap commonFormatHints;

    static {
        // The full list holds 17 formats. The one- and two-dimensional lists below together cover
        // exactly these 17 formats, with PDF_417 placed in the first list.
        ArrayList allFormats = new ArrayList();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        decodeHints = enumMap;
        // POSSIBLE_FORMATS limits MultiFormatReader to the listed formats. TRY_HARDER trades speed
        // for accuracy. CHARACTER_SET tells decoders how to read byte-mode text.
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        oneDimensionalHints = new EnumMap(DecodeHintType.class);
        ArrayList oneDimensionalFormats = new ArrayList();
        oneDimensionalFormats.add(BarcodeFormat.CODABAR);
        oneDimensionalFormats.add(BarcodeFormat.CODE_39);
        oneDimensionalFormats.add(BarcodeFormat.CODE_93);
        oneDimensionalFormats.add(BarcodeFormat.CODE_128);
        oneDimensionalFormats.add(BarcodeFormat.EAN_8);
        oneDimensionalFormats.add(BarcodeFormat.EAN_13);
        oneDimensionalFormats.add(BarcodeFormat.ITF);
        oneDimensionalFormats.add(BarcodeFormat.PDF_417);
        oneDimensionalFormats.add(BarcodeFormat.RSS_14);
        oneDimensionalFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDimensionalFormats.add(BarcodeFormat.UPC_A);
        oneDimensionalFormats.add(BarcodeFormat.UPC_E);
        oneDimensionalFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        oneDimensionalHints.put(DecodeHintType.POSSIBLE_FORMATS, oneDimensionalFormats);
        oneDimensionalHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        oneDimensionalHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        twoDimensionalHints = new EnumMap(DecodeHintType.class);
        ArrayList twoDimensionalFormats = new ArrayList();
        twoDimensionalFormats.add(BarcodeFormat.AZTEC);
        twoDimensionalFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDimensionalFormats.add(BarcodeFormat.MAXICODE);
        twoDimensionalFormats.add(BarcodeFormat.QR_CODE);
        twoDimensionalHints.put(DecodeHintType.POSSIBLE_FORMATS, twoDimensionalFormats);
        twoDimensionalHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        twoDimensionalHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        qrCodeHints = new EnumMap(DecodeHintType.class);
        // singletonList yields an immutable one-element list, so formats cannot be appended to
        // these single-format maps later.
        qrCodeHints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrCodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        qrCodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        code128Hints = new EnumMap(DecodeHintType.class);
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        ean13Hints = new EnumMap(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        commonFormatHints = new EnumMap(DecodeHintType.class);
        ArrayList commonFormats = new ArrayList();
        commonFormats.add(BarcodeFormat.QR_CODE);
        commonFormats.add(BarcodeFormat.UPC_A);
        commonFormats.add(BarcodeFormat.EAN_13);
        commonFormats.add(BarcodeFormat.CODE_128);
        commonFormatHints.put(DecodeHintType.POSSIBLE_FORMATS, commonFormats);
        commonFormatHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        commonFormatHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    public static String decodeBitmap(Bitmap bitmap) {
        // Always decodes against the full-format hints, so a code in any of the 17 listed formats
        // can be recognised.
        EnumMap hints = decodeHints;
        // Declared outside the try so the catch block can reuse the luminance source for the
        // retry. It stays null if the failure came before the source was built, for example when
        // reading the bitmap's size or pixels throws.
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one ARGB int per pixel, row-major with a stride equal to the width. For
            // example, a 640x480 bitmap needs 307,200 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            // HybridBinarizer thresholds locally per block, which copes with uneven lighting.
            // decode throws a ReaderException subclass when no valid code is found, and that
            // exception lands in the catch.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
            // Retry with the global histogram binarizer
            if (source != null) {
                try {
                    // GlobalHistogramBinarizer picks a single threshold from the whole image's
                    // histogram and can succeed where local thresholding failed.
                    return new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // Null means that neither binarizer found a code, or that the bitmap could not be
            // read; callers must check for it.
            return null;
        }
    }
}
