/*
 * Sends events over the connection from one thread: other threads hand events to send, which
 * queues them, and run takes each one, gets a channel from AccountManager and packs or acts on it
 * by type. packMessage builds a frame from a varint length, varint checksum, flags, type and
 * parity byte, followed by the payload. That payload may be compressed and AES-encrypted with the
 * connection's session key. writeBytes writes a whole frame and drops the channel on a write
 * error. threadId, set when run starts, lets send tell whether it is already on this thread.
 */
package app.socket;

import app.account.AccountManager;
import core.ConnectionManager;
import core.SdkCore;
import utils.DebugLog;
import packer.PackBuffer;
import app.packet.PacketFrame;
import app.transport.ConnectionLock;
import event.ContactEvent;

import crypto.aes.AesDecryptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ArrayBlockingQueue;

import javax.crypto.Cipher;

/**
 * Packs queued events into frames and writes them to the connection.
 */
public final class SenderThread extends Thread {

    /**
     * Events waiting for run; send adds to it only from other threads and refuses when it is full.
     */
    public ArrayBlockingQueue<ContactEvent> queue;

    public SdkCore manager;

    /**
     * Replaced on every attempt in run and set to null after a close or a failed write.
     */
    public SocketChannel channel;

    /**
     * Zero until run starts; send compares it with the calling thread's id.
     */
    public long threadId;

    /**
     * Pack message.
     *
     * @param content orig pack
     * @return crypted pack
     */
    public static byte[] packMessage(byte[] content) {
        // An empty message becomes the single byte 0, a zero length prefix, which the reader takes
        // as an empty frame.
        if (content == null || content.length == 0) {
            return new byte[] {0};
        }
        PacketFrame packet = new PacketFrame();
        byte[] payload = null;
        // compressing large payloads when that makes them smaller
        if (content.length >= 10240) {
            // The threshold is 10240 bytes; an exception from compress leaves payload null, so the
            // original bytes are used.
            byte[] compressedBuffer = null;
            try {
                compressedBuffer = PackBuffer.compress(content);
                if (compressedBuffer.length < content.length) {
                    packet.flags = 2;
                    payload = compressedBuffer;
                }
            } catch (Exception e) {
                // send uncompressed
            }
        }
        if (payload == null) {
            payload = content;
        }
        // The checksum is the sum of the unsigned payload bytes wrapped to 16 bits: bytes 0xFF and
        // 0x01 give 256, and a sum past 32767 turns negative. It covers the bytes after
        // compression but before encryption.
        short sum = 0;
        for (int i = 0; i < payload.length; i++) {
            sum += (short) (payload[i] & 0xff);
        }
        packet.checksum = sum;

        // encrypt once a session key is present
        byte[] aesData = null;
        AesDecryptor cipher = null;
        ConnectionManager connection = ConnectionManager.getInstance();
        ConnectionLock lock = connection.lock;
        // Key and decryptor are read under the connection lock; encryption needs a session key of
        // at least 16 bytes and a decryptor whose key is set.
        lock.lock();
        byte[] key = connection.sessionKey;
        if (key != null && key.length >= 16) {
            cipher = connection.decryptor;
        }
        lock.unlock();
        if (cipher != null) {
            if (cipher.key != null) {
                try {
                    // ECB with PKCS5 padding: plaintext goes in 128 bytes at a time, and doFinal
                    // adds the last block with 1 to 16 padding bytes, so payload.length + 16 bytes
                    // holds everything update returns.
                    Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    instance.init(Cipher.ENCRYPT_MODE, cipher.key);
                    byte[] output = new byte[payload.length + 16];
                    int written = 0;
                    for (int offset = 0; offset < payload.length; offset += 128) {
                        int chunk = payload.length - offset;
                        if (chunk > 128) {
                            chunk = 128;
                        }
                        byte[] part = instance.update(payload, offset, chunk);
                        System.arraycopy(part, 0, output, written, part.length);
                        written += part.length;
                    }
                    // With no bytes from update, doFinal alone is the whole ciphertext; otherwise
                    // its block is appended to the bytes collected. Any failure leaves aesData
                    // null, so the frame goes out unencrypted and without flag 1.
                    if (written == 0) {
                        aesData = instance.doFinal();
                    } else {
                        byte[] last = instance.doFinal();
                        byte[] joined = new byte[last.length + written];
                        System.arraycopy(output, 0, joined, 0, written);
                        System.arraycopy(last, 0, joined, written, last.length);
                        aesData = joined;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != aesData) {
                packet.flags |= 1;
                payload = aesData;
            }
        }

        // The short checksum becomes its unsigned value for the varint, so -1 becomes 65535.
        int checksum = packet.checksum;
        if (checksum < 0) {
            checksum += 65536;
        }
        // The 3 counts the flags, type and parity bytes. packet.length covers everything after the
        // length prefix, which is what a reader allocates. A 100-byte payload with a 2-byte
        // checksum varint gives a length of 105; a 1-byte length prefix then makes the header 6
        // bytes.
        int headerLen = PackBuffer.varintLength(checksum) + 3;
        packet.length = payload.length + headerLen;
        headerLen = PackBuffer.varintLength(packet.length) + headerLen;
        byte[] buffer = new byte[headerLen];
        byte parity;
        // parity starts at 0 so the value left after the writes reflects only this header.
        packet.parity = 0;
        packet.wrap(buffer);
        packet.writeVarint(packet.length);
        packet.writeVarint(checksum);
        packet.writeByte(packet.flags);
        packet.writeByte(packet.type);
        byte checkSum = packet.parity;
        int headerLength = packet.headerLength;
        // The last header byte is packet.parity as left by the writes, XORed with the XOR of the
        // first headerLength header bytes, or packet.parity alone when headerLength exceeds the
        // header size.
        if (headerLen < headerLength) {
            parity = 0;
        } else {
            parity = 0;
            for (int i = 0; i < headerLength; i++) {
                parity ^= buffer[i];
            }
        }
        packet.writeByte(packet.parity = (byte) (checkSum ^ parity));
        byte[] result = new byte[headerLen + payload.length];
        System.arraycopy(buffer, 0, result, 0, buffer.length);
        System.arraycopy(payload, 0, result, buffer.length, payload.length);
        return result;
    }

    public boolean send(ContactEvent event) {
        DebugLog.info(event.type + ("---------" + "Thread.currentThread().getId=" + Thread.currentThread().getId()
                + "-------thread id =" + threadId));
        // On the sender thread itself the event is handled directly instead of queued: type 0
        // closes the channel, and any other type opens a channel and writes the packed payload.
        if (Thread.currentThread().getId() == threadId) {
            if (event.type == 0) {
                close();
                channel = null;
                return true;
            } else {
                channel = ConnectionManager.getInstance().openChannel();
                if (channel == null) {
                    return false;
                }
                return writeBytes(packMessage(event.payload));
            }
        } else {
            try {
                // The capacity check keeps the caller from blocking; false means the queue was
                // full or put failed.
                if (queue.remainingCapacity() > 0) {
                    queue.put(event);
                    return true;
                }
            } catch (Exception ignored) {
                // ignore exception
            }
            return false;
        }
    }

    /**
     * A single write may send only part of the buffer, hence the loop; true only once every byte
     * is written. On IOException the channel is closed through ConnectionManager and cleared, so
     * the next attempt needs a new one.
     */
    public boolean writeBytes(byte[] bytes) {
        if (channel == null) {
            return false;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        while (byteBuffer.hasRemaining()) {
            try {
                channel.write(byteBuffer);
                DebugLog.info("channel = "
                        + ((channel.socket() != null) ? String.valueOf(channel.socket().getLocalPort())
                                : "0")
                        + "&& " + " write length = " + String.valueOf(bytes.length));
            } catch (IOException e) {
                DebugLog.warn(
                        "MsgSender", "channelClose MsgSender writeMsg IOException = " + e.getMessage());
                ConnectionManager.getInstance().closeChannel(channel);
                channel = null;
                return false;
            }
        }
        return true;
    }

    @Override
    public void run() {
        // Recorded first so send calls made on this thread are recognised.
        threadId = Thread.currentThread().getId();
        while (true) {
            ContactEvent event = null;
            try {
                // Interrupts are ignored; a null event just waits again.
                event = queue.take();
            } catch (InterruptedException ignored) {
                // ignore exception
            }
            if (event == null) {
                continue;
            }
            boolean success = true;
            // retried while a write failed or no connection was available, and the event is at most 10 seconds old
            do {
                // Events more than 10 seconds past createdAt are dropped, even when an earlier
                // attempt failed.
                if (System.currentTimeMillis() - event.createdAt > 10000L) {
                    break;
                }
                AccountManager accountManager = manager.accountManager;
                if (accountManager != null) {
                    boolean reconnect = event.reconnect;
                    // connect runs on every attempt with the event's reconnect flag; a null
                    // channel leads to the one-second pause below.
                    channel = accountManager.connect(false, reconnect);
                    if (channel != null) {
                        byte[] sendBuffer = null;
                        // Types 0, 3 and 4 only change the connection and leave sendBuffer null,
                        // so they count as successful. Type 2 sends the single zero byte, an empty
                        // frame the reader counts as activity. Unknown types send nothing.
                        switch (event.type) {
                            case 0:
                                DebugLog.warn("MsgSender", "channelClose MsgSender AaceMgr.CLOSE_FD...");
                                // A given target channel is closed through ConnectionManager;
                                // otherwise this thread's own channel is closed and cleared.
                                if (event.target != null) {
                                    ConnectionManager.getInstance().closeChannel(event.target);
                                } else {
                                    close();
                                    channel = null;
                                }
                                break;
                            case 1:
                                sendBuffer = packMessage(event.payload);
                                break;
                            case 2:
                                sendBuffer = new byte[] {0};
                                break;
                            case 3:
                                DebugLog.warn("MsgSender", "channelClose MsgSender AaceMgr.RECONNECT...");
                                ConnectionManager.getInstance().closeChannel(channel);
                                channel = accountManager.connect(true, reconnect);
                                break;
                            case 4:
                                channel = accountManager.connect(false, reconnect);
                                break;
                            default:
                                sendBuffer = null;
                        }

                        // continue jumps to the loop condition, so a failed write repeats the
                        // attempt at once, without the pause.
                        success = sendBuffer == null || writeBytes(sendBuffer);
                        continue;
                    }
                }
                // Reached with no account manager or no channel: wait one second, then retry.
                DebugLog.warn("MsgSender.run", "channel_ == null and sleep 1 second");
                success = false;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // ignore exception
                }
            } while (!success);
        }
    }

    /**
     * Leaves channel set; callers clear it themselves.
     */
    private void close() {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
                // ignore exception
            }
        }
    }

}
