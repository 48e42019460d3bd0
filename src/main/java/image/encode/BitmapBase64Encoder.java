/*
 * Turns a Bitmap into a data URI string: JPEG at quality 100, Base64 without line breaks, prefixed
 * with the image/jpg media type.
 */
package image.encode;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class BitmapBase64Encoder {

    public static String toBase64DataUri(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, but the output is still lossy.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();

        String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

        String base64Data = "data:image/jpg;base64," + base64;

        return base64Data;

    }


}
