/*
 * Opens a zip file whose entry names and comments are decoded with the given charset; the caller
 * must close the returned ZipFile.
 */
package app.device2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileOpener {
    public static ZipFile openZipFile(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
