package app.jalnetec;

import Q.k_2;

import androidx.annotation.NonNull;

import java.io.File;

import x.t_2;

/**
 * A resource wrapping a {@link File}.
 */
public final class FileResource implements t_2 {
    public final File file;

    public FileResource(File file) {
        k_2.c(file, "Argument must not be null");
        this.file = file;
    }

    /** Returns the runtime class of the wrapped file. */
    @NonNull
    @Override
    public Class<File> a() {
        // getClass() is typed Class<? extends File>, hence the unchecked cast; a File subclass
        // reports its own class.
        return (Class<File>) file.getClass();
    }

    @NonNull
    @Override
    public Object get() {
        return file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    /**
     * Nothing to release; the file on disk is left as it is.
     */
    @Override
    public void recycle() { }

}
