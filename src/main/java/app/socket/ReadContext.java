package app.socket;

import core.SdkCore;

import java.nio.ByteBuffer;

/**
 * Read state of a connection, filled by the reader thread.
 */
public final class ReadContext {

    public SdkCore manager;

    public DecodeState decoder;

    /**
     * Progress of the frame currently being assembled.
     */
    public static final class DecodeState {
        public transient ByteBuffer buffer;

        public transient int expectedLength;

        // set once a partially received frame has passed verification
        public transient boolean complete;
    }
}
