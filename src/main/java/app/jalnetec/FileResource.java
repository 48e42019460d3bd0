/*
 * Wraps a non-null File as a Glide Resource, so a decoder can hand files back through Glide's
 * loading pipeline.
 */
package app.jalnetec;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.io.File;


/**
 * A resource wrapping a {@link File}.
 */
public final class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    /** Returns the runtime class of the wrapped file. */
    @NonNull
    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @NonNull
    @Override
    public File get() {
        return file;
    }

    @Override
    public int getSize() {
        // Counts each file as one unit of cache size, whatever its length on disk.
        return 1;
    }

    @Override
    public void recycle() { }

}
