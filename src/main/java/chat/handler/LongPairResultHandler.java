/*
 * Reads a reply laid out as a result code plus two tagged long fields and passes them to process.
 * With a nonzero response code no payload is read and both longs stay zero.
 */
package chat.handler;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

import packer.PackBuffer;
import callback.PacketProcessor;
import response.Response2;

public abstract class LongPairResultHandler implements PacketProcessor {
    public abstract void process(int errorCode, long result, long parm2);

    @Override
    public void __process(Response2 response) {
        long result = 0;
        long parm2 = 0;
        ReentrantLock reentrantLock = SingleChatManager.lock;
        int i = response.code;
        if (i == 0) {
            PackBuffer packBuffer = new PackBuffer();
            packBuffer.setBuffer(response.data);
            try {
                // The leading long overrides response.code, so a successful transport call can
                // still report a server-side error.
                i = (int) packBuffer.readLong();
            } catch (PackException e) {
                // Returns early so process is called only once, with the unpack error and zeros.
                process(-90006, result, parm2);
                return;
            }
            try {
                // Both remaining fields must exist and carry type tag 2 before their values are
                // read.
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
                parm2 = packBuffer.readLong();
            } catch (PackException e) {
                if (i == 0) {
                    i = -90006;
                }
                parm2 = 0;
            }
        }
        process(i, result, parm2);
    }
}
