package app.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.home.ViewCapture;
import logging.Logger;

/**
 * Saves bitmaps to the phone's pictures (the album) and draws views into bitmaps. Each saved
 * image gets a file id, its file name, under which uriCache keeps its content URI for sharing.
 */
public final class BitmapSaver {
    public static final Map<String, Uri> uriCache = new ConcurrentHashMap<>();

    /** Saves the bitmap to the album as a JPEG; returns its file id, or "" when it failed. */
    public static String save(Context context, Bitmap bitmap) {
        String fileId = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileId);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, ViewCapture.picturesDir);
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "";
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return "";
                }
            }
            uriCache.put(fileId, uri);
            return fileId;
        } catch (Exception e) {
            Logger.log();
            return "";
        }
    }

    public static boolean saveToAlbum(Context context, Bitmap bitmap) {
        return !save(context, bitmap).isEmpty();
    }

    /** Draws the view, laid out at width by height, into a new bitmap of that size. */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
