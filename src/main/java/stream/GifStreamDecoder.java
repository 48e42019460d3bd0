/*
 * Decoder that accepts an InputStream only when animation is not disabled in the options and the
 * header parsers identify the data as GIF. decode reads the whole stream into a byte array. It
 * then wraps the bytes in a ByteBuffer and hands them to the GifDecoder given at construction. A
 * read failure is logged at warning level and makes decode return null instead of throwing.
 */
package stream;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import engine.GifResource;
import load.Options;
import load.ResourceDecoder;
import pool.ArrayPool;

public final class GifStreamDecoder implements ResourceDecoder {
    public final GifDecoder decoder;
    public final ArrayList parsers;

    public final ArrayPool arrayPool;

    public GifStreamDecoder(ArrayList arrayList, GifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = arrayList;
        this.decoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The animation option is checked first, so when it is disabled the header is never read.
        return !options.get(DecoderOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final GifResource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        byte[] bytes;
        InputStream inputStream = (InputStream) source;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        // Read the whole stream into memory, then decode it as a byte buffer
        try {
            // Loops until read returns -1. Short reads are fine because only the bytes read into
            // each chunk are written.
            byte[] chunk = new byte[16384];
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(chunk, 0, read);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // 5 is Log.WARN, matching the Log.w call below.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }
        GifResource gifResource = null;
        if (bytes != null) {
            ByteBuffer byteBufferWrap = ByteBuffer.wrap(bytes);
            // width and height are passed through unchanged.
            gifResource = this.decoder.decode(byteBufferWrap, width, height, options);
        }
        return gifResource;
    }
}
