/*
 * Builds QR code bitmaps with ZXing and post-processes bitmaps by centering a scaled watermark or
 * by rounding their corners. createQrCode turns the encoder's bit matrix into an opaque
 * black-and-white ARGB_8888 bitmap. addWatermark draws the source, then the watermark scaled to a
 * fifth of the source width at its center. toRoundedCorners masks a bitmap with a rounded
 * rectangle so the corners become transparent. Encoding and drawing failures return null rather
 * than throwing.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class QrCodeUtils {

    /**
     * 生成二维码
     */
    public static Bitmap createQrCode(int width, int height, String content) {
        //noinspection rawtypes
        Hashtable hints = new Hashtable();
        // UTF-8 lets non-ASCII content encode; a margin of 1 keeps the quiet zone around the code
        // to one module.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE,
                    width,
                    height,
                    hints);
            // The bitmap is sized from the matrix rather than from the requested width and height.
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    // Pixels are row-major at index y * matrixWidth + x; set modules become opaque
                    // black and the rest opaque white.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        } catch (WriterException e) {
            // Content the encoder rejects yields null.
            return null;
        }
    }

    public static Bitmap addWatermark(Bitmap src, Bitmap watermark) {
        if (src == null) {
            return null;
        }
        if (watermark == null) {
            return src;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        //Watermark
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();

        // A zero-sized source yields null, while a zero-sized watermark returns the source
        // unchanged.
        if (w == 0 || h == 0) {
            return null;
        }
        if (ww == 0 || wh == 0) {
            return src;
        }
        // Scale makes the watermark a fifth of the source width: a 500-pixel source and a 50-pixel
        // watermark give 500 / 5 / 50 = 2.
        float scale = w * 1.0F / 5.0F / ww;//为原图1/5
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和src长度宽度一样的位图
        try {
            // Because the canvas is scaled about its center, the watermark drawn at ((w - ww) / 2,
            // (h - wh) / 2) stays centered, its scaled width w / 5 split evenly around w / 2.
            Canvas cv = new Canvas(newb);
            //在src的画布的左上角画入原始的src
            cv.drawBitmap(src, 0, 0, null);
            //缩放画布到原图比例
            cv.scale(scale, scale, w / 2, h / 2);
            //在原始图的正中心 画入水印图
            cv.drawBitmap(watermark, (w - ww) / 2, (h - wh) / 2, null);
            //保存
            cv.save();
            //恢复
            cv.restore();
            return newb;
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap toRoundedCorners(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // ARGB_4444 keeps an alpha channel, which the transparent corners need.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = 30f;
        // Clears the canvas to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps bitmap pixels only where the rounded rectangle was drawn, so the 30-pixel
        // corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
