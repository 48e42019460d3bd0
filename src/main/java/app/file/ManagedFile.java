/*
 * Contract for a file handle that reports whether it exists, creates itself, resolves a string to
 * another LocalFile and converts to java.io.File.
 */
package app.file;

import java.io.File;
import java.io.IOException;

public interface ManagedFile {
    public LocalFile getParent();

    public boolean exists();

    public LocalFile createFile() throws IOException;

    public String getPath();

    public LocalFile resolve(String str);

    public File toFile();

    public String toString();
}
