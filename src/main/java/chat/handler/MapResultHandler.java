/*
 * Decodes a reply made of a result code, a map of string keys to long values and a trailing long,
 * then passes all three to process. Keys reach process sorted because they go into a TreeMap.
 */
package chat.handler;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import packer.PackBuffer;
import callback.PacketProcessor;
import response.Response2;

public abstract class MapResultHandler implements PacketProcessor {
    public abstract void process(int errorCode, TreeMap<String, Long> subMap, long next);

    @Override
    public void __process(Response2 response) {
        TreeMap<String, Long> treeMap = new TreeMap<>();
        ReentrantLock reentrantLock = SingleChatManager.lock;
        int i = response.code;
        long next = 0;
        if (i == 0) {
            PackBuffer packBuffer = new PackBuffer();
            packBuffer.setBuffer(response.data);
            try {
                i = (int) packBuffer.readLong();
                try {
                    if (packBuffer.readFieldCount() < 2) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    // Tag 5 marks the map field; its length is read as a long and must be between
                    // 0 and 10485760 before any entry is read.
                    if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 5)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    int count = (int) packBuffer.readLong();
                    if (count > 10485760 || count < 0) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    for (int index = 0; index < count; index++) {
                        // Each entry is a string key then a long; a repeated key overwrites the
                        // earlier value.
                        treeMap.put(packBuffer.readString(), new Long(packBuffer.readLong()));
                    }
                    if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    next = packBuffer.readLong();
                } catch (PackException e) {
                    // Entries read before the failure stay in treeMap and are still passed to
                    // process.
                    if (i == 0) {
                        i = -90006;
                    }
                }
            } catch (PackException e) {
                // Reached only when the leading code itself cannot be read.
                i = -90006;
            }
        }
        process(i, treeMap, next);
    }
}
