package app.io;

/**
 * Where CodeUtils.writeInt puts an int's four bytes, one at a time.
 */
public interface ByteSink {
    void writeByte(byte b);
}
