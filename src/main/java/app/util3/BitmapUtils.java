/*
 * Encodes bitmaps as JPEG bytes in Base64 text, either under a byte-size cap or as a data URI. A
 * third method loads a bitmap from a content URI and encodes it the same way, returning an empty
 * string instead of throwing when the URI cannot be opened.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    public static String compressToBase64WithLimit(long maxSize, Bitmap img) {
        // A cap of zero or less means no cap, so the first full-quality pass is kept.
        if (maxSize <= 0) {
            maxSize = Long.MAX_VALUE;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Quality drops by 10 from 100 while the output is too large; after the pass at 10 the
        // next step reaches 0, which is clamped to 1 for one last pass that is kept whatever its
        // size. With a 200 KB cap and 500 KB at quality 100, passes run at 90, 80 and so on until
        // one fits.
        while (baos.toByteArray().length > maxSize) {
            options -= 10;
            if (options <= 0) {
                options = 1;
                baos.reset();
                img.compress(Bitmap.CompressFormat.JPEG, options, baos);
                break;
            }
            baos.reset();
            img.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] bytes = baos.toByteArray();
        // NO_WRAP keeps the Base64 text on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Bitmap to DataUri
     */
    public static String toDataUri(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        // The prefix makes the result usable directly as an image data URI; quality is fixed at
        // 100 here.
        return "data:image/jpg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String uriToBase64(Context context, Uri uri) {
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            // Encoding goes through toDataUri, so this result carries the data URI prefix.
            return toDataUri(bitmap);
        } catch (FileNotFoundException e) {
            e.getMessage();
            Logger.logError();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.getMessage();
                    Logger.logError();
                }
            }
        }
        // Reached only when opening the URI threw FileNotFoundException.
        return "";
    }
}
