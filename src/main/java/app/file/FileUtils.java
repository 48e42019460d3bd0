/*
 * Copies one path to another through Files.copy, passing the options through and propagating any
 * IOException.
 */
package app.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileUtils {
    public static void copy(Path path, Path path2, CopyOption[] copyOptions) throws IOException {
        Files.copy(path, path2, copyOptions);
    }
}
