/*
 * Decodes a reply holding a result code, a string and a long, and hands them to a subclass's
 * process. The body is read only when the transport code is zero, and it must have at least two
 * fields: a type-3 tag read as a string, then a type-2 tag read as a varint. If decoding fails,
 * the code follows the same fallback rules as the other handlers.
 */
package app.protocol;

import callback.PacketProcessor;
import response.Response2;
import packer.PackBuffer;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public abstract class StringLongResponseHandler implements PacketProcessor {

    // Decodes the response body and calls process(int, String, long)
    @Override
    public void __process(Response2 response) {
        ReentrantLock lock = LoginClientAlt.lock;
        int result = response.code;
        // Values passed on when decoding fails: a null string and a zero long.
        String str = null;
        long j = 0;
        if (result == 0) {
            PackBuffer buf = new PackBuffer();
            buf.setBuffer(response.body);
            result = -90006;
            try {
                int code = (int) buf.readVarint();
                try {
                    if (buf.fieldCount() < 2) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    if (!PackBuffer.matchesType(buf.peekTag().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    str = buf.readString();
                    // If this check fails, str already holds the decoded string and is still
                    // passed to process with the fallback code.
                    if (!PackBuffer.matchesType(buf.peekTag().type, (byte) 2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    j = buf.readVarint();
                    result = code;
                } catch (PackException exception) {
                    // A non-zero result code is still reported when the body is malformed
                    if (code != 0) {
                        result = code;
                    }
                }
            } catch (PackException exception) {
                // Unreadable result code: stays -90006
            }
        }
        process(result, str, j);
    }

    public abstract void process(int i, String str, long j);
}
