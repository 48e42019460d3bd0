/*
 * Wraps a byte array as a GIF-typed resource whose size is the array length, for example 1024 for
 * a 1024-byte array. The array is held by reference rather than copied, and recycle leaves it
 * untouched.
 */
package bufferdata;

import app.util.Preconditions;

import androidx.annotation.NonNull;

import app.resource.GifResource;

/**
 * A simple resource wrapping a byte array.
 */
public final class ByteArrayResource implements GifResource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    Preconditions.checkNotNull(bytes, "Argument must not be null");
    this.bytes = bytes;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
