/*
 * Decodes the reply body in the same way as VarintIntResponseHandler: one base-128 varint, low
 * seven-bit groups first, ending at the first byte whose top bit is clear. The result, or the
 * unchanged non-zero transport code, goes to process.
 */
package app.protocol;

import callback.PacketProcessor;
import response.Response2;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public abstract class VarintIntResponseHandler2 implements PacketProcessor {

    // Decodes the response body as a single varint, then calls process(int)
    @Override
    public void __process(Response2 response) {
        ReentrantLock lock = LoginClient.lock;
        int result = response.code;
        if (result == 0) {
            byte[] bytes = response.body;
            long assembled = 0; int shift = 0; boolean done = false;
            // Kept when the body is empty or no byte ends the varint.
            result = -90006;
            try {
                for (int i = 0; i < bytes.length; i++) {
                    byte byteVal = bytes[i];
                    if ((byteVal & 0x80) == 0) {
                        // Example: bytes 0x96 0x01 give 22 + (1 << 7) = 150. Bits beyond 32 are
                        // dropped by the int cast.
                        result = (int) (assembled + ((long) byteVal << shift));
                        done = true;
                        break;
                    }
                    assembled += (long) (byte) (byteVal & ~0x80) << shift;
                    shift += 7;
                }
                // Every byte had its continuation bit set, so the number is incomplete.
                if (!done) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            } catch (PackException exception) {
                // Unterminated varint: stays -90006
            }
        }
        process(result);
    }

    public abstract void process(int code);
}
