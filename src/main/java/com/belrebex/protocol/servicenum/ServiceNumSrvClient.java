/*
 * ServiceNumSrvClient turns calls on the remote "ServiceNumSrv" service into packed byte payloads
 * and, for blocking calls, parses the reply back into caller-supplied holders. Each of the eight
 * operations has a static __pack method and a static __unpack method. The __pack method works out
 * the byte array size first, then writes a field count followed by tagged fields in a fixed order.
 * The __unpack method reads the leading result code and then the typed reply fields. Short public
 * overloads fill in timeout 10000 and compression on, and the full overloads pass the packed bytes
 * to the inherited invoke or asyncCall. One shared client is created lazily by get().
 */
package com.belrebex.protocol.servicenum;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.IntOutHolder;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ServiceNumSrvClient extends ClientHandler {
    /**
     * Guards creation of the shared instance in get(). It is static, so every caller contends on
     * the same lock.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Volatile so that a thread taking get()'s unlocked fast path sees a fully constructed client,
     * not a partly published one.
     */
    private static volatile ServiceNumSrvClient uniqInstance = null;

    /**
     * Packs two fields, the string and then the int. PayloadUtil.writeFrame is given the buffer,
     * the field count 2 and the string tag 3 ahead of the string. The int follows under tag 2.
     */
    public static byte[] __packDelArticle(String str, int i) {
        PackBuffer packBuffer = new PackBuffer();
        // The +3 is the leading count byte plus one tag byte for each of the two fields. The int
        // is sized with sizeOfLong, as every integer field and list count in this class is.
        byte[] buffer = new byte[((PackBuffer.sizeOfString(str) + 3) + PackBuffer.sizeOfLong(i))];
        PayloadUtil.writeFrame(packBuffer, buffer, (byte) 2, (byte) 3, str);
        // Tag 2 precedes integer values in every pack method here. Field order is part of the wire
        // format, so reordering these writes changes the payload.
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(i);
        return buffer;
    }

    /**
     * Packs a long and a string list as two fields. A null list is written as a single 0 byte in
     * place of its count. A non-null empty list writes a zero count and no elements.
     */
    public static byte[] __packFollowOfficialAccount(long j, ArrayList<String> arrayList) {
        int totalSize;
        PackBuffer packBuffer = new PackBuffer();
        // sizeOfLong(j) + 2 covers the count byte and the long's tag. The second +2 covers the
        // list's tag 4 and its element tag 3. Example: a list of three strings then adds
        // sizeOfLong(3) and the packed size of each string.
        int fixedSize = (PackBuffer.sizeOfLong(j) + 2) + 2;
        if (arrayList == null) {
            // One byte for the 0 that stands in for the missing count.
            totalSize = fixedSize + 1;
        } else {
            int listSize = fixedSize + PackBuffer.sizeOfLong(arrayList.size());
            int i = 0;
            while (i < arrayList.size()) {
                listSize += PackBuffer.sizeOfString(arrayList.get(i));
                i++;
            }
            totalSize = listSize;
        }
        byte[] buffer = new byte[totalSize];
        // Field count 2, then tag 2 for the long that follows.
        packBuffer.setBuffer(buffer); packBuffer.writeByte((byte) 2); packBuffer.writeByte((byte) 2);
        packBuffer.putLong(j);
        // A list is announced by tag 4 and then the tag of its elements, here 3 for strings.
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 3);
        if (arrayList == null) {
            packBuffer.putByte((byte) 0);
        } else {
            // The count is written with putInt but was sized with sizeOfLong(size). The sizing
            // loop above and this write loop must cover the same elements, or the array will not
            // match what is written.
            packBuffer.putInt(arrayList.size());
            for (int i = 0; i < arrayList.size(); i++) {
                packBuffer.putString(arrayList.get(i));
            }
        }
        return buffer;
    }

    /**
     * Encodes a single-field payload by hand without PackBuffer: count byte 1, integer tag 2, then
     * j as a varint.
     */
    public static byte[] __packGetServicenNumModel(long j) {
        // sizeOfLong(j) must equal the number of bytes the loop below writes, otherwise
        // buffer[pos] runs past the end of the array.
        byte[] buffer = new byte[(PackBuffer.sizeOfLong(j) + 2)];
        int i = 0 + 1;
        // Byte 0 holds the field count 1 and byte 1 the tag 2, so pos is 2 where the varint
        // starts.
        buffer[0] = 1;
        int pos = i + 1;
        buffer[i] = 2;
        boolean more = true;
        // writes the value as a varint, 7 bits per byte with the high bit as continuation flag
        while (true) {
            // Example: j = 300 takes 300 & 127 = 44, and j becomes 2, so 44 | 128 = 172 is stored.
            // The next pass stores 2 and returns, leaving [1, 2, 172, 2].
            byte b = (byte) ((int) (127 & j));
            // The unsigned shift brings a negative j to a non-negative value after one step, so
            // the loop ends for any input. j = 0 writes a single 0 byte.
            j >>>= 7;
            if (j <= 0) {
                more = false;
            }
            if (more) {
                b = (byte) (b | 128);
            }
            int nextPos = pos + 1;
            buffer[pos] = b;
            if (!more) {
                return buffer;
            }
            pos = nextPos;
        }
    }

    /**
     * Single-field payload: writeFrame gets the count 1 and string tag 3 with the string, and the
     * +2 reserves those two bytes.
     */
    public static byte[] __packGetSystemServiceNumByUid(String str) {
        PackBuffer packBuffer = new PackBuffer();
        byte[] buffer = new byte[(PackBuffer.sizeOfString(str) + 2)];
        PayloadUtil.writeFrame(packBuffer, buffer, (byte) 1, (byte) 3, str);
        return buffer;
    }

    /**
     * Three fields in order: the string (tag 3), the int (tag 2) and the long (tag 2). The +4 in
     * the size is the count byte plus the three tag bytes.
     */
    public static byte[] __packLockServiceNum(String str, int i, long j) {
        PackBuffer packBuffer = new PackBuffer();
        byte[] buffer = new byte[(((PackBuffer.sizeOfString(str) + 4) + PackBuffer.sizeOfLong(i)) + PackBuffer.sizeOfLong(j))];
        PayloadUtil.writeFrame(packBuffer, buffer, (byte) 3, (byte) 3, str);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(i);
        packBuffer.putByte((byte) 2);
        packBuffer.putLong(j);
        return buffer;
    }

    /**
     * Packs three fields: a long, a list of EssayMsg structs and a list of strings. Both lists are
     * sized by summing their elements before anything is written. A null list costs one byte, for
     * the 0 written in place of its count.
     */
    public static byte[] __packSendArticleMsg(long j, ArrayList<EssayMsg> essays, ArrayList<String> stringList) {
        int size;
        PackBuffer packBuffer = new PackBuffer();
        // The +2 is the count byte and the long's tag. The +4 is two tag bytes (tag 4 and the
        // element tag) for each of the two lists.
        int fixedSize = (PackBuffer.sizeOfLong(j) + 2) + 4;
        if (essays == null) {
            size = fixedSize + 1;
        } else {
            int listSize = fixedSize + PackBuffer.sizeOfLong(essays.size());
            int i = 0;
            size = listSize;
            while (i < essays.size()) {
                // Each EssayMsg reports its own packed length through size(), which has to agree
                // with what its packData writes below.
                int nextSize = essays.get(i).size() + size;
                i++;
                size = nextSize;
            }
        }
        if (stringList == null) {
            size++;
        } else {
            int secondListSize = size + PackBuffer.sizeOfLong(stringList.size());
            for (int i = 0; i < stringList.size(); i++) {
                secondListSize += PackBuffer.sizeOfString(stringList.get(i));
            }
            size = secondListSize;
        }
        byte[] buffer = new byte[size];
        // Field count 3, then tag 2 for the long.
        packBuffer.setBuffer(buffer); packBuffer.writeByte((byte) 3); packBuffer.writeByte((byte) 2);
        packBuffer.putLong(j);
        packBuffer.putByte((byte) 4);
        // Element tag 6 marks the items as structs that serialize themselves through packData.
        packBuffer.putByte((byte) 6);
        if (essays == null) {
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(essays.size());
            for (int i = 0; i < essays.size(); i++) {
                essays.get(i).packData(packBuffer);
            }
        }
        // Header of the second list: tag 4, then element tag 3 for strings.
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 3);
        if (stringList == null) {
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(stringList.size());
            for (int i = 0; i < stringList.size(); i++) {
                packBuffer.putString(stringList.get(i));
            }
        }
        return buffer;
    }

    /**
     * Packs a long, one PubRecordMsg struct and a string list. pubRecordMsg must be non-null,
     * because size() and packData are called on it without a check. Only the list has a null form.
     */
    public static byte[] __packSendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList) {
        int i;
        PackBuffer packBuffer = new PackBuffer();
        // The +3 is the count byte plus the tags for the long and the struct, and the +2 is the
        // list's two tag bytes. The struct's own bytes come from pubRecordMsg.size().
        int fixedSize = ((PackBuffer.sizeOfLong(j) + 3) + 2) + pubRecordMsg.size();
        if (arrayList == null) {
            i = fixedSize + 1;
        } else {
            i = fixedSize + PackBuffer.sizeOfLong(arrayList.size());
            for (int index = 0; index < arrayList.size(); index++) {
                i += PackBuffer.sizeOfString(arrayList.get(index));
            }
        }
        byte[] buffer = new byte[i];
        packBuffer.setBuffer(buffer); packBuffer.writeByte((byte) 3); packBuffer.writeByte((byte) 2);
        packBuffer.putLong(j);
        // Tag 6 precedes the struct, whose packData must write exactly the size() bytes reserved
        // above.
        packBuffer.putByte((byte) 6);
        pubRecordMsg.packData(packBuffer);
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 3);
        if (arrayList == null) {
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(arrayList.size());
            for (int index = 0; index < arrayList.size(); index++) {
                packBuffer.putString(arrayList.get(index));
            }
        }
        return buffer;
    }

    /**
     * Packs a long, an int, two strings and a string list, plus the boolean as a sixth field only
     * when flag is true. A false flag therefore yields the same bytes as a five-field call with
     * those arguments.
     */
    public static byte[] __packSendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean flag) {
        // the boolean field is only sent when it is set
        byte fieldCount = flag ? (byte) 6 : 5;
        PackBuffer packBuffer = new PackBuffer();
        // The +7 is the count byte, one tag each for the long, the int and the two strings, and
        // two tag bytes for the list. If j and i each size to one byte, the fixed part is 9 plus
        // the two string sizes.
        int fixedSize = PackBuffer.sizeOfLong(j) + 7 + PackBuffer.sizeOfLong(i) + PackBuffer.sizeOfString(str) + PackBuffer.sizeOfString(str2);
        int size;
        if (arrayList == null) {
            size = fixedSize + 1;
        } else {
            size = fixedSize + PackBuffer.sizeOfLong(arrayList.size());
            for (int index = 0; index < arrayList.size(); index++) {
                size += PackBuffer.sizeOfString(arrayList.get(index));
            }
        }
        // Two extra bytes hold tag 1 and the boolean value when it is sent.
        byte[] buffer = new byte[(fieldCount == 5 ? size : size + 2)];
        packBuffer.setBuffer(buffer); packBuffer.writeByte(fieldCount); packBuffer.writeByte((byte) 2);
        packBuffer.putLong(j);
        packBuffer.putByte((byte) 2);
        packBuffer.putInt(i);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(str);
        packBuffer.putByte((byte) 3);
        packBuffer.putString(str2);
        packBuffer.putByte((byte) 4);
        packBuffer.putByte((byte) 3);
        if (arrayList == null) {
            packBuffer.putByte((byte) 0);
        } else {
            packBuffer.putInt(arrayList.size());
            for (int index = 0; index < arrayList.size(); index++) {
                packBuffer.putString(arrayList.get(index));
            }
        }
        // Written after the list, so the first five fields sit at the same offsets whether or not
        // the boolean is present. Tag 1 precedes the value, encoded as 1 or 0.
        if (fieldCount != 5) {
            packBuffer.putByte((byte) 1);
            packBuffer.putByte(flag ? (byte) 1 : 0);
        }
        return buffer;
    }

    /**
     * Decodes a reply body that holds the result code followed by one string. A nonzero transport
     * code is returned as is, and the body is not read. Otherwise the first long becomes the
     * result, and stringHolder is set only if the string parses. On any failure the holder keeps
     * its previous value.
     */
    public static int __unpackDelArticle(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        // -90006 is returned when the result itself cannot be read, because the outer catch
        // returns result unchanged.
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                // Fewer than one remaining byte means the single expected field is absent.
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    // The server's result is returned even when it is nonzero; the string is
                    // filled in either way.
                    return result;
                }
            } catch (PackException e) {
                // A zero result followed by a body that fails to parse would otherwise look like
                // success, so it becomes -90006. A nonzero result from the server is kept as it
                // is.
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Same layout and error handling as __unpackDelArticle: the result, then one string into
     * stringHolder.
     */
    public static int __unpackFollowOfficialAccount(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Reads the result, then an integer field (tag 2) into intOutHolder, then a string (tag 3).
     * The int is stored before the string's tag is checked, so a mismatch there leaves
     * intOutHolder updated while the method returns -90006 or the server's code.
     */
    public static int __unpackGetServicenNumModel(Response2 response2, IntOutHolder intOutHolder, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                // The threshold of 2 matches the two tagged fields read below, so a short body
                // fails fast with a length error.
                if (packBuffer.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    // The cast to int keeps only the low 32 bits of the decoded long.
                    intOutHolder.value = (int) packBuffer.readLong();
                    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Reads the result, a list of longs (tag 4) and a string. Ids are appended to the caller's
     * list without clearing it first. Ids added before a parse failure stay in the list.
     */
    public static int __unpackGetSystemServiceNumByUid(Response2 response2, ArrayList<Long> arrayList, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    int count = (int) packBuffer.readLong();
                    // Rejects negative counts and counts above 10485760 (10 × 1024 × 1024) before
                    // ensureCapacity, so the list is never asked to reserve more slots than that.
                    if (count > 10485760 || count < 0) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    arrayList.ensureCapacity(count);
                    for (int index = 0; index < count; index++) {
                        arrayList.add(Long.valueOf(packBuffer.readLong()));
                    }
                    // The string's tag is checked only after the whole list is read. A mismatch
                    // here returns an error code even though arrayList already holds the ids.
                    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Same layout and error handling as __unpackDelArticle: the result, then one string into
     * stringHolder.
     */
    public static int __unpackLockServiceNum(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Same layout and error handling as __unpackDelArticle. The reply carries only the result and
     * one string, whatever lists were sent.
     */
    public static int __unpackSendArticleMsg(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Same layout and error handling as __unpackDelArticle: the result, then one string into
     * stringHolder.
     */
    public static int __unpackSendCardMsg(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Same layout and error handling as __unpackDelArticle. The optional boolean of the request
     * has no counterpart in the reply.
     */
    public static int __unpackSendExpandMsg(Response2 response2, StringHolder stringHolder) {
        int code = response2.code;
        if (code != 0) {
            return code;
        }
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(response2.data);
        int result = -90006;
        try {
            result = (int) packBuffer.readLong();
            try {
                if (packBuffer.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                } else if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                } else {
                    stringHolder.value = packBuffer.readString();
                    return result;
                }
            } catch (PackException e) {
                return result == 0 ? -90006 : result;
            }
        } catch (PackException e2) {
            return result;
        }
    }

    /**
     * Creates the shared client lazily with double-checked locking. The unlocked read returns at
     * once after the first creation. The re-read under the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static ServiceNumSrvClient get() {
        ServiceNumSrvClient serviceNumSrvClient = uniqInstance;
        if (serviceNumSrvClient != null) {
            return serviceNumSrvClient;
        }
        uniqLock_.lock();
        ServiceNumSrvClient lockedInstance = uniqInstance;
        if (lockedInstance != null) {
            // lock() is paired with unlock() by hand on each of the two exit paths.
            uniqLock_.unlock();
            return lockedInstance;
        }
        uniqInstance = new ServiceNumSrvClient();
        uniqLock_.unlock();
        return uniqInstance;
    }

    /**
     * Convenience async overloads: each fills in timeout 10000 and compress true and delegates to
     * the full async overload with the same name.
     */
    public boolean async_delArticle(String str, int i, DelArticleCallback delArticleCallback) {
        return async_delArticle(str, i, delArticleCallback, 10000, true);
    }

    public boolean async_followOfficialAccount(long j, ArrayList<String> arrayList, FollowOfficialAccountCallback followOfficialAccountCallback) {
        return async_followOfficialAccount(j, arrayList, followOfficialAccountCallback, 10000, true);
    }

    public boolean async_getServicenNumModel(long j, GetServicenNumModelCallback getServicenNumModelCallback) {
        return async_getServicenNumModel(j, getServicenNumModelCallback, 10000, true);
    }

    public boolean async_getSystemServiceNumByUid(String str, GetSystemServiceNumByUidCallback getSystemServiceNumByUidCallback) {
        return async_getSystemServiceNumByUid(str, getSystemServiceNumByUidCallback, 10000, true);
    }

    public boolean async_lockServiceNum(String str, int i, long j, LockServiceNumCallback lockServiceNumCallback) {
        return async_lockServiceNum(str, i, j, lockServiceNumCallback, 10000, true);
    }

    public boolean async_sendArticleMsg(long j, ArrayList<EssayMsg> essays, ArrayList<String> stringList, SendArticleMsgCallback sendArticleMsgCallback) {
        return async_sendArticleMsg(j, essays, stringList, sendArticleMsgCallback, 10000, true);
    }

    public boolean async_sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, SendCardMsgCallback sendCardMsgCallback) {
        return async_sendCardMsg(j, pubRecordMsg, arrayList, sendCardMsgCallback, 10000, true);
    }

    public boolean async_sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean flag, SendExpandMsgCallback sendExpandMsgCallback) {
        return async_sendExpandMsg(j, i, str, str2, arrayList, flag, sendExpandMsgCallback, 10000, true);
    }

    /**
     * Convenience blocking overloads with the same defaults. Each returns the code from the
     * matching __unpack method and fills the holders only on a successful parse.
     */
    public int delArticle(String str, int i, StringHolder stringHolder) {
        return delArticle(str, i, stringHolder, 10000, true);
    }

    public int followOfficialAccount(long j, ArrayList<String> arrayList, StringHolder stringHolder) {
        return followOfficialAccount(j, arrayList, stringHolder, 10000, true);
    }

    public int getServicenNumModel(long j, IntOutHolder intOutHolder, StringHolder stringHolder) {
        return getServicenNumModel(j, intOutHolder, stringHolder, 10000, true);
    }

    public int getSystemServiceNumByUid(String str, ArrayList<Long> arrayList, StringHolder stringHolder) {
        return getSystemServiceNumByUid(str, arrayList, stringHolder, 10000, true);
    }

    public int lockServiceNum(String str, int i, long j, StringHolder stringHolder) {
        return lockServiceNum(str, i, j, stringHolder, 10000, true);
    }

    public int sendArticleMsg(long j, ArrayList<EssayMsg> essays, ArrayList<String> stringList, StringHolder stringHolder) {
        return sendArticleMsg(j, essays, stringList, stringHolder, 10000, true);
    }

    public int sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, StringHolder stringHolder) {
        return sendCardMsg(j, pubRecordMsg, arrayList, stringHolder, 10000, true);
    }

    public int sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean flag, StringHolder stringHolder) {
        return sendExpandMsg(j, i, str, str2, arrayList, flag, stringHolder, 10000, true);
    }

    /**
     * Full async overloads pack the arguments and hand them to asyncCall with the service name and
     * an operation name. The boolean comes straight from asyncCall, and no reply is unpacked here.
     */
    public boolean async_delArticle(String str, int i, DelArticleCallback delArticleCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "delArticle", __packDelArticle(str, i), delArticleCallback, timeout, compress);
    }

    public boolean async_followOfficialAccount(long j, ArrayList<String> arrayList, FollowOfficialAccountCallback followOfficialAccountCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "followOfficialAccount", __packFollowOfficialAccount(j, arrayList), followOfficialAccountCallback, timeout, compress);
    }

    public boolean async_getServicenNumModel(long j, GetServicenNumModelCallback getServicenNumModelCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "getServicenNumModel", __packGetServicenNumModel(j), getServicenNumModelCallback, timeout, compress);
    }

    public boolean async_getSystemServiceNumByUid(String str, GetSystemServiceNumByUidCallback getSystemServiceNumByUidCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "getSystemServiceNumByUid", __packGetSystemServiceNumByUid(str), getSystemServiceNumByUidCallback, timeout, compress);
    }

    public boolean async_lockServiceNum(String str, int i, long j, LockServiceNumCallback lockServiceNumCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "lockServiceNum", __packLockServiceNum(str, i, j), lockServiceNumCallback, timeout, compress);
    }

    public boolean async_sendArticleMsg(long j, ArrayList<EssayMsg> essays, ArrayList<String> stringList, SendArticleMsgCallback sendArticleMsgCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "sendArticleMsg", __packSendArticleMsg(j, essays, stringList), sendArticleMsgCallback, timeout, compress);
    }

    public boolean async_sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, SendCardMsgCallback sendCardMsgCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "sendCardMsg", __packSendCardMsg(j, pubRecordMsg, arrayList), sendCardMsgCallback, timeout, compress);
    }

    public boolean async_sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean flag, SendExpandMsgCallback sendExpandMsgCallback, int timeout, boolean compress) {
        return asyncCall("ServiceNumSrv", "sendExpandMsg", __packSendExpandMsg(j, i, str, str2, arrayList, flag), sendExpandMsgCallback, timeout, compress);
    }

    /**
     * Full blocking overloads pass the packed request to invoke and the resulting Response2 to the
     * matching __unpack method, whose code is returned.
     */
    public int delArticle(String str, int i, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackDelArticle(invoke("ServiceNumSrv", "delArticle", __packDelArticle(str, i), timeout, compress), stringHolder);
    }

    public int followOfficialAccount(long j, ArrayList<String> arrayList, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackFollowOfficialAccount(invoke("ServiceNumSrv", "followOfficialAccount", __packFollowOfficialAccount(j, arrayList), timeout, compress), stringHolder);
    }

    /**
     * intOutHolder can change even when the returned code signals a failed parse, as described at
     * __unpackGetServicenNumModel.
     */
    public int getServicenNumModel(long j, IntOutHolder intOutHolder, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackGetServicenNumModel(invoke("ServiceNumSrv", "getServicenNumModel", __packGetServicenNumModel(j), timeout, compress), intOutHolder, stringHolder);
    }

    /**
     * Ids are appended to the caller's arrayList, which is not cleared first, so pass an empty
     * list to receive only this reply's ids.
     */
    public int getSystemServiceNumByUid(String str, ArrayList<Long> arrayList, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackGetSystemServiceNumByUid(invoke("ServiceNumSrv", "getSystemServiceNumByUid", __packGetSystemServiceNumByUid(str), timeout, compress), arrayList, stringHolder);
    }

    public int lockServiceNum(String str, int i, long j, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackLockServiceNum(invoke("ServiceNumSrv", "lockServiceNum", __packLockServiceNum(str, i, j), timeout, compress), stringHolder);
    }

    public int sendArticleMsg(long j, ArrayList<EssayMsg> essays, ArrayList<String> stringList, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackSendArticleMsg(invoke("ServiceNumSrv", "sendArticleMsg", __packSendArticleMsg(j, essays, stringList), timeout, compress), stringHolder);
    }

    public int sendCardMsg(long j, PubRecordMsg pubRecordMsg, ArrayList<String> arrayList, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackSendCardMsg(invoke("ServiceNumSrv", "sendCardMsg", __packSendCardMsg(j, pubRecordMsg, arrayList), timeout, compress), stringHolder);
    }

    /**
     * The flag decides whether the request carries five or six fields, as handled in
     * __packSendExpandMsg.
     */
    public int sendExpandMsg(long j, int i, String str, String str2, ArrayList<String> arrayList, boolean flag, StringHolder stringHolder, int timeout, boolean compress) {
        return __unpackSendExpandMsg(invoke("ServiceNumSrv", "sendExpandMsg", __packSendExpandMsg(j, i, str, str2, arrayList, flag), timeout, compress), stringHolder);
    }
}
