/*
 * Runs an endless receive loop: it gets a channel from ConnectionManager, reads up to 64 KiB at a
 * time, and splits the bytes into frames that each start with a varint length. Partial progress
 * lives in manager.readContext.decoder: the length bytes or body bytes received so far. This lets
 * a frame span any number of reads, and one read can hold several frames. Each finished body is
 * put on the message handler's queue. Each finished or empty frame refreshes
 * ConnectionManager.lastActiveTime under its lock. Read errors and unparsable bytes are reported
 * through manager.onChannelClosed.
 */
package app.socket;

import core.ConnectionManager;
import core.SdkCore;
import utils.DebugLog;
import app.packet.PacketFrame;
import app.transport.ConnectionLock;

import com.drarivo.base.component.aace.handler.MessageHandler;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Arrays;

/**
 * Reads length-prefixed frames from the connection and queues complete messages.
 */
public final class ReaderThread extends Thread {

    /**
     * Must be set before the thread starts; run takes readContext from it and reports closed
     * channels to it.
     */
    public SdkCore manager;

    @Override
    public void run() {
        // One receive buffer is reused for every read; its bytes are copied out right after each
        // read, so no frame keeps a reference to it.
        ByteBuffer outBuf = ByteBuffer.allocate(65536);

        // Each pass of this outer loop starts with no channel, so after a failed read a new
        // channel is requested.
        while (true) {
            SocketChannel channel = null;
            while (true) {
                if (channel == null) {
                    channel = ConnectionManager.getInstance().openChannel();
                    // When openChannel gives null the loop asks again at once, with no pause,
                    // until a channel comes back.
                    if (channel == null) {
                        continue;
                    }
                }
                outBuf.clear();
                int readRet = -1;

                try {
                    String debugInfo = "before readMsg channel = " + ((channel.socket() != null)
                            ? String.valueOf(channel.socket().getLocalPort()) : "0");
                    DebugLog.info(debugInfo);

                    // A read gives a byte count, 0, or -1 at end of stream; an IOException is
                    // folded into -1.
                    readRet = channel.read(outBuf);
                } catch (IOException ignored) {
                    readRet = -1;
                }
                String debugInfo = "readRet=" + readRet + "----after readMsg channel = "
                        + ((channel.socket() != null) ? String.valueOf(channel.socket().getLocalPort()) : "0");
                DebugLog.info(debugInfo);

                // Zero bytes, end of stream and read errors all count as a closed connection: the
                // manager is told, and the outer loop requests a fresh channel.
                if (readRet <= 0) {
                    manager.onChannelClosed(channel);
                    break;
                }

                // Only the bytes just read are copied, so decoding below works on exactly readRet
                // bytes, which may hold several frames or part of one.
                byte[] bytes = new byte[readRet];
                System.arraycopy(outBuf.array(), 0, bytes, 0, readRet);
                ReadContext readContext = manager.readContext;
                ByteBuffer buf = ByteBuffer.wrap(bytes);
                while (buf.hasRemaining()) {
                    ReadContext.DecodeState decoder = readContext.decoder;
                    // 1: frame complete, 2: empty frame, 0: more data needed, -1: broken stream
                    int rc;
                    // Every path through this block leaves rc set and exits through break decode,
                    // so the result handling below runs once per frame step.
                    decode:
                    {
                        // expectedLength 0 means the length prefix is not finished; in that state
                        // decoder.buffer, if present, holds the prefix bytes seen so far rather
                        // than a frame body.
                        if (decoder.expectedLength == 0) {
                            // read the varint length prefix, which may span several reads
                            int packetLength = -2;
                            // packetLength stays -2 only when the prefix overflows its 32-byte
                            // buffer, becomes -1 when this read ends inside the prefix, and
                            // otherwise holds the decoded length.
                            try {
                                if (decoder.buffer == null) {
                                    decoder.buffer = ByteBuffer.allocate(32);
                                }
                                ByteBuffer lengthBuf = decoder.buffer;
                                // flip makes the prefix bytes saved by earlier reads readable
                                // again, so they are decoded from the start each time; once they
                                // run out, limit goes back to capacity and new bytes are appended
                                // after them.
                                lengthBuf.flip();
                                int result = 0;
                                int shift = 0;
                                varint:
                                while (true) {
                                    int last;
                                    if (!lengthBuf.hasRemaining()) {
                                        lengthBuf.limit(lengthBuf.capacity());
                                        while (true) {
                                            if (!buf.hasRemaining()) {
                                                // The prefix bytes read so far stay in
                                                // decoder.buffer, so the next read resumes the
                                                // prefix.
                                                packetLength = -1;
                                                break varint;
                                            }
                                            byte b = buf.get();
                                            lengthBuf.put(b);
                                            // Each byte carries 7 bits, lowest group first, and a
                                            // clear top bit ends the prefix; for 0x96 0x01 the
                                            // first byte adds 22 and shift becomes 7, the second
                                            // gives 1 << 7 = 128, so the length is 150.
                                            if ((b & 0x80) == 0) {
                                                last = b << shift;
                                                break;
                                            }
                                            result += (byte) (b & ~0x80) << shift;
                                            shift += 7;
                                        }
                                    } else {
                                        byte b = lengthBuf.get();
                                        if ((b & 0x80) != 0) {
                                            result += (byte) (b & ~0x80) << shift;
                                            shift += 7;
                                            continue;
                                        }
                                        last = b << shift;
                                    }
                                    packetLength = result + last;
                                    break;
                                }
                            } catch (BufferOverflowException e) {
                                // length prefix longer than its buffer
                            }
                            // An overflow means more than 32 prefix bytes, which is treated as a
                            // broken stream.
                            if (packetLength == -2) {
                                rc = -1;
                                break decode;
                            }
                            if (packetLength < 0) {
                                rc = 0;
                                break decode;
                            }
                            decoder.expectedLength = packetLength;
                            // A zero length is an empty frame with no body: the state is reset and
                            // only the activity time is refreshed below.
                            if (packetLength == 0) {
                                decoder.complete = false;
                                decoder.expectedLength = 0;
                                decoder.buffer = null;
                                rc = 2;
                                break decode;
                            }
                            // The body buffer replaces the prefix buffer and is sized exactly to
                            // the frame, so its array can be queued as the message without
                            // trimming.
                            decoder.buffer = ByteBuffer.allocate(packetLength);
                        }
                        int position = decoder.buffer.position();
                        int remaining = buf.remaining();
                        int expected = decoder.expectedLength;
                        // Example: expected 100, position 40, remaining 70, so 60 bytes are copied
                        // and the other 10 stay in buf for the next frame.
                        if (expected <= remaining + position) {
                            int missing = expected - position;
                            for (int i = 0; i < missing; i++) {
                                decoder.buffer.put(buf.get());
                            }
                            decoder.buffer.flip();
                            rc = 1;
                        } else {
                            decoder.buffer.put(buf);
                            // complete marks a partial body that already passed verify, so later
                            // chunks of the same frame skip the check.
                            if (decoder.complete) {
                                rc = 0;
                            } else {
                                PacketFrame packetFrame = new PacketFrame();
                                // A partial body is checked as soon as it starts arriving: result
                                // 0 marks it as passed, 3 waits for more data without marking, and
                                // any other result treats the stream as broken.
                                int ret = packetFrame.verify(decoder.expectedLength,
                                        Arrays.copyOf(decoder.buffer.array(), decoder.buffer.position()));
                                if (ret == 0) {
                                    decoder.complete = true;
                                    rc = 0;
                                } else if (ret == 3) {
                                    rc = 0;
                                } else {
                                    rc = -1;
                                }
                            }
                        }
                    }
                    // More bytes are needed, and buf is used up here; leave this read's loop and
                    // keep the decoder state for the next read.
                    if (rc == 0) {
                        break;
                    }
                    SdkCore core = readContext.manager;
                    // A broken stream discards the partial frame and the rest of this read's
                    // bytes, then notifies the manager with a null channel; reading goes on from
                    // the same channel.
                    if (rc != 1) {
                        if (rc != 2) {
                            decoder.complete = false;
                            decoder.expectedLength = 0;
                            decoder.buffer = null;
                            core.onChannelClosed(null);
                            break;
                        }
                        // An empty frame only updates lastActiveTime under the connection lock,
                        // and decoding continues with the next bytes.
                        ConnectionManager connection = ConnectionManager.getInstance();
                        ConnectionLock lock = connection.lock;
                        lock.lock();
                        connection.lastActiveTime = System.currentTimeMillis();
                        lock.unlock();
                        continue;
                    }
                    byte[] message = decoder.buffer.array();
                    MessageHandler handler = core.messageHandler;
                    queued:
                    {
                        try {
                            // put blocks while the handler queue is full, so a slow consumer
                            // stalls reading.
                            handler.messageQueue.put(message);
                        } catch (InterruptedException e) {
                            // On interruption the frame is dropped, the manager is told, and
                            // lastActiveTime is not refreshed.
                            core.onChannelClosed(null);
                            break queued;
                        }
                        ConnectionManager connection = ConnectionManager.getInstance();
                        ConnectionLock lock = connection.lock;
                        lock.lock();
                        connection.lastActiveTime = System.currentTimeMillis();
                        lock.unlock();
                    }
                    // Reset after every body, queued or not, so the next bytes start a new length
                    // prefix.
                    decoder.complete = false;
                    decoder.expectedLength = 0;
                    decoder.buffer = null;
                }
            }
        }
    }
}
