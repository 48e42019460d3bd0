/*
 * Decodes a call reply whose payload holds a result code followed by two long fields, and hands
 * the code and both longs to the subclass's process. A nonzero transport code skips decoding and
 * is passed on with zeros.
 */
package chat.handler;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import packer.PackBuffer;
import callback.PacketProcessor;
import response.Response2;

public abstract class LongPairDecodeHandler implements PacketProcessor {
    public abstract void process(int errorCode, long result, long size);

    @Override
    public void __process(Response2 response) {
        long result = 0;
        long size = 0;
        ReentrantLock reentrantLock = SingleChatManager.lock;
        int i = response.code;
        if (i == 0) {
            PackBuffer packBuffer = new PackBuffer();
            packBuffer.setBuffer(response.data);
            try {
                // The first long is the server's own code and replaces the transport code.
                i = (int) packBuffer.readLong();
            } catch (PackException e) {
                // With no readable code at all, the unpack error is reported and both longs are
                // still zero.
                process(-90006, result, size);
                return;
            }
            try {
                if (packBuffer.readFieldCount() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                result = packBuffer.readLong();
                if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                size = packBuffer.readLong();
            } catch (PackException e) {
                // A nonzero server code is kept and only a success code becomes -90006; result may
                // still hold a value decoded before the failure.
                if (i == 0) {
                    i = -90006;
                }
                size = 0;
            }
        }
        process(i, result, size);
    }
}
