package app.jalnetec;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple decoder that always handles a {@link File} source and wraps it as a resource.
 */
public final class FileResourceDecoder implements ResourceDecoder<Object, File> {
    /** Accepts every source. */
    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Never inspects source or options, so b is offered every source, including ones that are
        // not a File.
        return true;
    }

    /** Wraps the source file in a {@link FileResource}. */
    @Override
    public Resource<File> decode(@NonNull Object source, int width, int height, @NonNull Options options)
            throws IOException {
        // width, height and options are ignored; the cast throws ClassCastException for any source
        // that is not a File.
        return new FileResource((File) source);
    }
}
