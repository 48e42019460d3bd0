/*
 * Opens a zip archive by path, using the given charset to decode entry names and comments.
 */
package app.util3;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipUtils {
    public static ZipFile openZipFile(String file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
