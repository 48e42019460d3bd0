/*
 * Lets the same ByteBuffer be read again from its start: rewindAndGet resets the position to 0 and
 * returns the very buffer it holds. The nested Factory builds one rewinder per buffer for
 * ByteBuffer data. Cleanup does nothing because the rewinder holds nothing besides that buffer.
 */
package bufferdata;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link com.bumptech.glide.load.data.DataRewinder} implementation that can wrap a buffer.
 */
public final class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  /**
   * Factory for producing {@link bufferdata.ByteBufferRewinder ByteBufferRewinders} from {@link
   * java.nio.ByteBuffer ByteBuffers}.
   */
  public static final class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

    @NonNull
    @Override
    public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(@NonNull ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() throws IOException {
    // Only the position changes; the limit stays where it was, so bytes beyond a lowered limit
    // remain unreadable after the rewind.
    buffer.position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }
}
