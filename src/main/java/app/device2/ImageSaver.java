/*
 * Saves a bitmap as a full-quality JPEG named after the current time in milliseconds and returns
 * whether compression succeeded. On API 29 and later it inserts a MediaStore image row with a
 * relative path under Pictures and writes through the returned URI. On older versions it writes a
 * file into the external Pictures directory and broadcasts a media-scan request for it. It returns
 * false without writing when external storage is not mounted.
 */
package app.device2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import kotlin.Unit;

import util.resource.ResourceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSaver {
    public static boolean saveImage(Activity act, Bitmap bitmap) throws IOException {
        if (!TextUtils.equals("mounted", Environment.getExternalStorageState())) {
            return false;
        }
        // The timestamp serves as the display name, the description and the file stem; for
        // example, 12345 gives 12345.jpg on the older path.
        String timestamp = String.valueOf(System.currentTimeMillis());
        boolean success = false;
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 29) {
            ContentValues values = new ContentValues();
            values.put("_display_name", timestamp);
            String desc = "description";
            values.put(desc, timestamp);
            String mime = "mime_type";
            String jpg = "image/jpeg";
            values.put(mime, jpg);
            if (sdk >= 29) {
                String pathKey = "relative_path";
                String pictures = "Pictures/Garsarex_Customer/";
                values.put(pathKey, pictures);
            }
            ContentResolver resolver = act.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI or a null stream leaves success false, with no image bytes written.
            if (uri != null) {
                ContentResolver cr = act.getContentResolver();
                OutputStream stream = cr.openOutputStream(uri);
                if (stream != null) {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    int quality = 100;
                    success = bitmap.compress(format, quality, stream);
                    stream.close();
                }
            }
        } else {
            File extDir = Environment.getExternalStorageDirectory();
            String path = (extDir.getAbsolutePath() + File.separator + "Pictures");
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path, timestamp + ".jpg");
            // An existing file with the same millisecond name is deleted, so the new image takes
            // its place.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                int quality = 100;
                boolean ok = bitmap.compress(format, quality, fos);
                success = ok;
                Uri fileUri = Uri.fromFile(file);
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
                // The scan broadcast is sent whether or not compress returned true.
                act.sendBroadcast(intent);
                fos.flush();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable error) {
                // closeFinally gets the caught error on this path and null on the normal path
                // below; the same stream is handed over in both cases, and the error is then
                // rethrown.
                ResourceHelper.closeFinally(fos, error);
                throw error;
            }
            ResourceHelper.closeFinally(fos, null);
        }
        return success;
    }
}
