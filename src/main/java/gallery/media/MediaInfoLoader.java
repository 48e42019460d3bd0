/*
 * Fills in the missing size, dimensions, orientation and duration of a MediaItem by reading the
 * file itself. ensureMetadata is the entry point. It first recovers a zero size from the file on
 * disk. Then, if a dimension, the orientation or a video's duration is still unset, it calls
 * readVideoMetadata or readImageSize. Last, it substitutes defaults for whatever is still unknown.
 * Both readers write straight into the item's public fields, so the item is the only state they
 * share.
 */
package gallery.media;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import common.AppContext;
import logging.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MediaInfoLoader {
    /**
     * Returns true when any field of the item changed, and false when nothing was needed or the
     * file has no size. A size of 0 that is still 0 after reading the file returns false before
     * any other work. When storage is not ready, the size check is skipped and the method goes on.
     */
    public static boolean ensureMetadata(MediaItem item) {
        boolean needsFix = false;
        if (item.size == 0L && AppContext.isExternalStorageReady()) {
            try {
                // File.length gives 0 for a file that does not exist, so a missing file ends in
                // the return below.
                long size = (new File(item.directory + item.fileName)).length();
                item.size = size;
                needsFix = true;
            } catch (Throwable ignored) {
            }
            if (item.size == 0L) {
                return false;
            }
        }

        // An orientation of -1 marks one not yet known, and a video counts as incomplete while its
        // duration is 0.
        if (item.width == 0L || item.height == 0L || item.orientation == -1 || item.video && item.duration == 0) {
            try {
                if (item.video) {
                    readVideoMetadata(item);
                } else {
                    readImageSize(item);
                }
            } catch (Throwable ignored) {
                // Any failure is only logged, including the FileNotFoundException that
                // readImageSize can throw, and the defaults below still apply.
                Logger.log();
            }

            // A width or height that is still 0 or negative, such as the -1 bounds a failed decode
            // leaves, is replaced by 1080 by 1920, so callers get a positive size.
            if (item.width <= 0) item.width = 1080;
            if (item.height <= 0) item.height = 1920;
            if (item.orientation == -1) item.orientation = 0;

            // Returns true even if reading failed, since the defaults themselves changed the item.
            return true;
        }
        return needsFix;
    }

    /**
     * Reads the EXIF orientation and the pixel bounds through two separate streams opened on the
     * item's Uri, because the EXIF parser consumes the first stream. Orientation is stored as 1
     * for swapped axes and 0 otherwise.
     */
    public static void readImageSize(MediaItem item) throws FileNotFoundException {
        Uri uri = item.toUri();
        InputStream is = null;
        byte orientation = 0;
        try {
            is = AppContext.context.getContentResolver().openInputStream(uri);
            if (is != null) {
                ExifInterface exif = new ExifInterface(is);
                // EXIF orientations 5-8 swap width and height
                orientation = (byte) (exif.getAttributeInt("Orientation", -1) >= 5 ? 1 : 0);
            }
        } catch (Throwable ignored) {
            Logger.log();
        } finally {
            AppContext.closeQuietly(is);
        }
        // Written even when EXIF reading failed, which leaves orientation 0 and so stops
        // ensureMetadata from treating it as unknown again.
        item.orientation = orientation;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; if decoding
        // fails they are -1.
        options.inJustDecodeBounds = true;

        InputStream bitmapStream = AppContext.context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(bitmapStream, null, options);
            item.width = options.outWidth;
            item.height = options.outHeight;
        } finally {
            AppContext.closeQuietly(bitmapStream);
        }
    }

    /**
     * Reads only what is still missing: the duration when it is 0, the orientation when it is -1,
     * and the dimensions when either is 0 or when a rotated orientation was just found. Parse
     * errors outside the duration block propagate to the catch in ensureMetadata.
     */
    public static void readVideoMetadata(MediaItem item) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(AppContext.context, item.toUri());
            String value;

            if (item.duration == 0) {
                try {
                    value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (!TextUtils.isEmpty(value)) {
                        item.duration = Integer.parseInt(value);
                    }
                } catch (Exception ignored) {
                    Logger.log();
                }
            }

            // Kept so that the dimension check below can tell an orientation found in this call
            // from one that was already known.
            byte previousOrientation = item.orientation;
            if (previousOrientation == -1) {
                value = retriever.extractMetadata(24);
                if (!TextUtils.isEmpty(value)) {
                    int rotation = Integer.parseInt(value);
                    // Values 90 and 270 become 1 (axes swapped) and anything else becomes 0; a
                    // missing value leaves -1.
                    item.orientation = (byte) (rotation != 90 && rotation != 270 ? 0 : 1);
                }
            }

            if (item.width == 0 || item.height == 0 || (previousOrientation == -1 && item.orientation == 1)) {
                String width = retriever.extractMetadata(18);
                String height = retriever.extractMetadata(19);
                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    item.width = Integer.parseInt(width);
                    item.height = Integer.parseInt(height);
                }
            }
        } finally {
            try {
                // Released in finally so the retriever's resources are freed even when
                // setDataSource or an extraction throws.
                retriever.release();
            } catch (IOException ignored) {
                Logger.log();
            }
        }
    }
}
