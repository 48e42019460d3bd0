/*
 * Reads the reply body as a single base-128 varint and passes it to process as an int. Each byte
 * contributes its low seven bits, least significant group first, and a byte with the top bit clear
 * ends the number. A non-zero transport code is passed on unchanged.
 */
package app.protocol;

import callback.PacketProcessor;
import response.Response2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public abstract class VarintIntResponseHandler implements PacketProcessor {

    // Decodes the response body as a single varint, then calls process(int)
    @Override
    public void __process(Response2 response) {
        ReentrantLock lock = LoginClient.lock;
        int value = response.code;
        if (value == 0) {
            byte[] bytes = response.body;
            long assembled = 0;
            int shift = 0;
            boolean done = false;
            // Stays in place when no terminating byte is found, which includes an empty body.
            value = -90006;
            try {
                for (int i = 0; i < bytes.length; i++) {
                    byte byteVal = bytes[i];
                    if ((byteVal & 0x80) == 0) {
                        // Example: bytes 0xAC 0x02 give 44 + (2 << 7) = 300. The last byte needs
                        // no masking because its top bit is clear, and the int cast keeps only the
                        // low 32 bits.
                        value = (int) (assembled + ((long) byteVal << shift));
                        done = true;
                        break;
                    }
                    assembled += (long) (byte) (byteVal & ~0x80) << shift;
                    shift += 7;
                }
                // The body ran out while every byte still had its continuation bit set.
                if (!done) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } catch (PackException exception) {
                // Unterminated varint: stays -90006
            }
        }
        process(value);
    }

    public abstract void process(int code);
}
