/*
 * Turns bitmaps into Base64 strings of JPEG data, either at full quality or compressed toward a
 * 1000 KB limit. It can first read the bitmap from a content Uri. Encoding uses flag 2,
 * Base64.NO_WRAP, so the strings carry no line breaks.
 */
package app.image.codec;

import logging.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapCodec {
    public static String toBase64Compressed(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);
        // Lower the JPEG quality in steps of 10 until the output is at most 1000 KB.
        while (true) {
            byte[] data = bos.toByteArray();
            // Size is counted in whole kilobytes by integer division, so 1,025,023 bytes still
            // counts as 1000 and passes.
            int size = data.length / 1024;
            if (size <= 1000) {
                String maybeCompressedBase64 = Base64.encodeToString(data, 2);
                return maybeCompressedBase64;
            }
            bos.reset();
            if (options < 0) {
                break;
            }
            // The first retry compresses at quality 100 again before options drops, so the
            // qualities tried are 100, 100, 90, 80 and so on down to 0. For example, 1500 KB
            // output at 100 is retried at 100, then at 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);
            options -= 10;
        }
        String base64 = Base64.encodeToString(bos.toByteArray(), 2);
        return base64;
    }

    /**
     * Single JPEG pass at quality 100 with no size limit.
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        String base64 = Base64.encodeToString(bos.toByteArray(), 2);
        return base64;
    }

    /**
     * Decodes the image at uri and encodes it through toBase64Compressed. Returns "" when the uri
     * cannot be opened or holds no decodable image. The stream is closed in every case.
     */
    public static String readBase64FromUri(Context context, Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                return "";
            }
            String base64 = toBase64Compressed(bitmap);
            return base64;
        } catch (FileNotFoundException e) {
            e.getMessage();
            Logger.log();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                    Logger.log();
                }
            }
        }
        return "";
    }
}
