/*
 * Extends MiniAppDownloader so that every stream it opens carries the request headers in the
 * headers map, and so that a download target is an empty file named by the URL's filename query
 * parameter. headers must be assigned before openStream runs, since each entry is added to the
 * connection before input is read.
 */
package app.chat3;

import android.net.Uri;

import app.download.MiniAppDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class HeaderFileLoader extends MiniAppDownloader {
    public HashMap<String, String> headers;

    @Override
    public final InputStream openStream(String url) throws IOException {
        URLConnection urlConnection = new URL(url).openConnection();
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
        }

        return urlConnection.getInputStream();
    }

    @Override
    public final File downloadFile(String destinationDir, String url) throws IOException {
        // '#' characters are removed first so a fragment marker cannot cut the filename query
        // parameter off the URI.
        String start = url.replace("#","");
        Uri uri = Uri.parse(start);
        if (uri == null) {
            return null;
        } else {
            String filename = uri.getQueryParameter("filename");
            // A missing name, or one with path parts, "." or "..", returns null, which keeps the
            // new file directly inside destinationDir.
            if (!isPlainFileName(filename)) {
                return null;
            }

            (new File(destinationDir)).mkdirs();
            File file = new File(destinationDir, filename);
            // An existing file of that name is deleted and recreated, so the caller gets a
            // zero-length file to write into.
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            return file;
        }
    }

    private static boolean isPlainFileName(String filename) {
        return filename != null
                && filename.equals(new File(filename).getName())
                && !filename.equals(".")
                && !filename.equals("..");
    }

}
