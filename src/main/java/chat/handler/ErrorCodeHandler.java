/*
 * Reduces a call response to one int error code for the subclass's process. A nonzero transport
 * code is passed on as is, while a zero code means the payload itself carries the code as an
 * unsigned varint.
 */
package chat.handler;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import callback.PacketProcessor;
import response.Response2;

public abstract class ErrorCodeHandler implements PacketProcessor {
    public abstract void process(int errorCode);

    @Override
    public void __process(Response2 response) {
        ReentrantLock reentrantLock = SingleChatManager.lock;
        int i = response.code;
        if (i == 0) {
            byte[] data = response.data;
            int shift = 0;
            long value = 0;
            int pos = 0;
            // Preset so that a payload which runs out before a terminating byte leaves -90006 as
            // the result.
            i = -90006;
            try {
                // Decodes a varint: 7 bits per byte, high bit marks continuation
                while (true) {
                    if (pos >= data.length) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    byte b = data[pos];
                    pos++;
                    if ((b & 0x80) == 0) {
                        // Example: bytes 0x96 0x01 add 0x16 at shift 0, then 1 << 7, giving 150.
                        i = (int) (value + ((long) b << shift));
                        break;
                    }
                    value += (long) (byte) (b & ~0x80) << shift;
                    shift += 7;
                }
            } catch (PackException e) {
                // Truncated data keeps the unpack error code
            }
        }
        process(i);
    }
}
