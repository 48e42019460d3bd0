package app.packet;

import app.transport.ConnectionLock;

import core.ConnectionManager;

import crypto.aes.AesDecryptor;

import java.io.ByteArrayOutputStream;
import java.util.zip.Inflater;

import javax.crypto.Cipher;

/**
 * One frame on the IM connection: varint length, varint checksum of the payload, flags (1
 * encrypted, 2 compressed), type, and a parity byte that is the XOR of the header bytes before it.
 */
public class PacketFrame {
    public int length;
    public short checksum;
    public byte flags;
    public byte type;
    public byte parity;
    public int headerLength;
    private byte[] buffer;

    public void wrap(byte[] buffer) {
        this.buffer = buffer;
        this.headerLength = 0;
    }

    public void writeByte(byte b) {
        buffer[headerLength++] = b;
    }

    public void writeVarint(int v) {
        long rest = v & 0xFFFFFFFFL;
        do {
            byte b = (byte) (rest & 0x7F);
            rest >>>= 7;
            if (rest > 0) {
                b |= (byte) 0x80;
            }
            writeByte(b);
        } while (rest > 0);
    }

    /**
     * Reads the header of a frame body (what follows the length prefix). Returns 0 when the
     * header is sound, 3 when more bytes are needed, 1 when the parity does not match.
     */
    public int verify(int expectedLength, byte[] body) {
        int pos = 0;
        int sum = 0;
        int shift = 0;
        while (true) {
            if (pos >= body.length || pos >= expectedLength) {
                return 3;
            }
            byte b = body[pos++];
            sum |= (b & 0x7F) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        if (pos + 3 > body.length || pos + 3 > expectedLength) {
            return 3;
        }
        checksum = (short) sum;
        flags = body[pos];
        type = body[pos + 1];
        parity = body[pos + 2];
        length = expectedLength;
        byte[] prefix = new byte[5];
        wrap(prefix);
        writeVarint(expectedLength);
        byte xor = 0;
        for (int i = 0; i < headerLength; i++) {
            xor ^= prefix[i];
        }
        for (int i = 0; i < pos + 2; i++) {
            xor ^= body[i];
        }
        headerLength = pos + 3;
        return xor == parity ? 0 : 1;
    }

    /**
     * Gives the payload of a whole frame body, decrypted and inflated, or null when the frame is
     * broken.
     */
    public byte[] open(byte[] body) {
        if (verify(body.length, body) != 0) {
            return null;
        }
        int pos = 0;
        while ((body[pos] & 0x80) != 0) {
            pos++;
        }
        int start = pos + 4;
        byte[] payload = new byte[body.length - start];
        System.arraycopy(body, start, payload, 0, payload.length);
        try {
            if ((flags & 1) != 0) {
                ConnectionManager connection = ConnectionManager.getInstance();
                ConnectionLock lock = connection.lock;
                lock.lock();
                AesDecryptor decryptor = connection.decryptor;
                lock.unlock();
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, decryptor.key);
                payload = cipher.doFinal(payload);
            }
            short sum = 0;
            for (byte b : payload) {
                sum += (short) (b & 0xff);
            }
            if (sum != checksum) {
                return null;
            }
            if ((flags & 2) != 0) {
                Inflater inflater = new Inflater();
                inflater.setInput(payload);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                while (!inflater.finished()) {
                    int n = inflater.inflate(chunk);
                    if (n == 0 && inflater.needsInput()) {
                        break;
                    }
                    out.write(chunk, 0, n);
                }
                inflater.end();
                payload = out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
        return payload;
    }
}
