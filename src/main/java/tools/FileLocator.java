package tools;

import android.net.Uri;

import java.io.File;

import disk.UriPermissionChecker;

/**
 * Where the chat puts downloaded files: the download folder of a kind (e.g. "/payapp/document/")
 * and the local file of a download URL, named by its "filename" query parameter as the download
 * writes it.
 */
public final class FileLocator {
    public static final String DOCUMENT_FOLDER = "/payapp/document/";

    private FileLocator() {
    }

    public static File getDownloadPath(String subPath) {
        return UriPermissionChecker.getStorageDirectory(subPath);
    }

    public static String getLocalPath(String url) {
        String fileName = Uri.parse(url.replace("#", "")).getQueryParameter("filename");
        String name = new File(String.valueOf(fileName)).getName();
        if ("..".equals(name)) {
            name = "_";
        }
        return new File(getDownloadPath(DOCUMENT_FOLDER), name).getPath();
    }
}
