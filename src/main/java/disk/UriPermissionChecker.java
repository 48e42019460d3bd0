package disk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the chat keeps its media on the device, and what kind of media a picked item is.
 */
public final class UriPermissionChecker {
    private UriPermissionChecker() {
    }

    /** A folder under the app's external files (its own files when there are none), e.g. "/mobilewallet/video/". */
    public static File getStorageDirectory(String subPath) {
        File base = Utils.getApp().getExternalFilesDir(null);
        if (base == null) {
            base = Utils.getApp().getFilesDir();
        }
        return new File(base, subPath);
    }

    /**
     * True when the picked item is a video (its MIME type, or its file extension's, starts with
     * "video/"); the album sends those as videos and everything else as images.
     */
    public static boolean hasPermission(Uri uri, Context context) {
        String type = context.getContentResolver().getType(uri);
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type != null && type.startsWith("video/");
    }
}
