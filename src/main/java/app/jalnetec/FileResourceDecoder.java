package app.jalnetec;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import v.e_2;
import v.f_2;

import x.t_2;

/**
 * A simple decoder that always handles a {@link File} source and wraps it as a resource.
 */
public final class FileResourceDecoder implements f_2 {
    /** Accepts every source. */
    @Override
    public boolean a(@NonNull Object source, @NonNull e_2 options) throws IOException {
        // Never inspects source or options, so b is offered every source, including ones that are
        // not a File.
        return true;
    }

    /** Wraps the source file in a {@link FileResource}. */
    @Override
    public t_2 b(@NonNull Object source, int width, int height, @NonNull e_2 options)
            throws IOException {
        // width, height and options are ignored; the cast throws ClassCastException for any source
        // that is not a File.
        return new FileResource((File) source);
    }
}
