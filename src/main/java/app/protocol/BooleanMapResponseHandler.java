/*
 * Turns a packed reply into a result code and a sorted string-to-boolean map for a subclass.
 * __process starts from the transport code and reads the body only when that code is zero: first a
 * varint result code, then a counted list of key/value pairs. The final code and whatever map was
 * built are then handed to process.
 */
package app.protocol;

import callback.PacketProcessor;
import response.Response2;
import packer.PackBuffer;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BooleanMapResponseHandler implements PacketProcessor {

    // Decodes the response body, then calls process(int, TreeMap)
    @Override
    public void __process(Response2 response) {
        // A TreeMap keeps keys sorted; on a decode failure the subclass receives this map empty or
        // partly filled.
        TreeMap<String, Boolean> treeMap = new TreeMap<>();
        ReentrantLock lock = LoginClient.lock;
        int result = response.code;
        if (result == 0) {
            PackBuffer buf = new PackBuffer();
            buf.setBuffer(response.body);
            // Fallback that survives only when the leading result code itself cannot be read.
            result = -90006;
            try {
                int code = (int) buf.readVarint();
                try {
                    if (buf.fieldCount() < 1) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    if (!PackBuffer.matchesType(buf.peekTag().type, (byte) 5)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    int count = (int) buf.readVarint();
                    // Negative counts and counts above 10485760 are rejected before any pair is
                    // read.
                    if (count > 10485760 || count < 0) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    for (int i = 0; i < count; i++) {
                        String key = buf.readString();
                        boolean value = buf.readBoolean();
                        // A repeated key overwrites the earlier value, so the map can end up with
                        // fewer than count entries.
                        treeMap.put(key, new Boolean(value));
                    }
                    // Reached only after every pair decoded without error.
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
        process(result, treeMap);
    }

    public abstract void process(int code, TreeMap<String, Boolean> map);
}
