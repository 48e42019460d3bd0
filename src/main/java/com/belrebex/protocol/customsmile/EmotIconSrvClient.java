/*
 * Client for the remote EmotIconSrv service, shared through one lazily created instance from
 * get(). It has four operations: add, delete, list and move to front. Each has a blocking form
 * that calls invoke and decodes the Response2 on the caller's thread. Each also has an async_ form
 * that gives the same request bytes to asyncCall with a callback, and that callback's __process
 * later runs the same static __unpack method. The static __pack methods build request arrays sized
 * to the exact byte count. The __unpack methods return the transport code if it is nonzero,
 * otherwise the service's result code, replaced by -90006 when the payload cannot be decoded.
 */
package com.belrebex.protocol.customsmile;

import packer.PackBuffer;

import response.Response2;

import holder.IntOutHolder;
import holder.LongHolder;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class EmotIconSrvClient extends ClientHandler {

    /**
     * Double-checked locking. The first read avoids the lock once the instance exists, and the
     * second read under the lock stops two racing threads from each building one. The volatile
     * field makes the published object visible to the lock-free read.
     */
    public static EmotIconSrvClient get() {
        EmotIconSrvClient instance = EmotIconSrvClient.uniqInstance;
        if (instance != null) {
            return instance;
        }
        EmotIconSrvClient.uniqLock_.lock();
        instance = EmotIconSrvClient.uniqInstance;
        if (instance != null) {
            EmotIconSrvClient.uniqLock_.unlock();
            return instance;
        }
        EmotIconSrvClient.uniqInstance = new EmotIconSrvClient();
        EmotIconSrvClient.uniqLock_.unlock();
        return EmotIconSrvClient.uniqInstance;
    }

    public int addEmotIcon(IconDetail iconDetail, LongHolder iconId) {
        // Overloads without timeout and compression pass 10000 and true.
        return this.addEmotIcon(iconDetail, iconId, 10000, true);
    }

    public int addEmotIcon(IconDetail iconDetail, LongHolder iconId, int timeout, boolean useCompress) {
        Response2 out = this.invoke("EmotIconSrv", "addEmotIcon", EmotIconSrvClient.__packAddEmotIcon(iconDetail),
                timeout, useCompress);
        // The return value is the service result code, and iconId is set only if the id field
        // decodes.
        return EmotIconSrvClient.__unpackAddEmotIcon(out, iconId);
    }

    public boolean async_addEmotIcon(IconDetail iconDetail, AddEmotIconCallback callback) {
        return this.async_addEmotIcon(iconDetail, callback, 10000, true);
    }

    public boolean async_addEmotIcon(IconDetail iconDetail, AddEmotIconCallback callback, int timeout,
            boolean useCompress) {
        // Returns asyncCall's result as is. The decoded code and id reach the callback later
        // through AddEmotIconCallback.__process.
        return this.asyncCall("EmotIconSrv", "addEmotIcon", EmotIconSrvClient.__packAddEmotIcon(iconDetail), callback,
                timeout, useCompress);
    }

    public boolean async_delEmotIcon(ArrayList<Long> iconIds, DelEmotIconCallback callback) {
        return this.async_delEmotIcon(iconIds, callback, 10000, true);
    }

    public boolean async_delEmotIcon(ArrayList<Long> iconIds, DelEmotIconCallback callback, int timeout,
            boolean useCompress) {
        return this.asyncCall("EmotIconSrv", "delEmotIcon", EmotIconSrvClient.__packDelEmotIcon(iconIds), callback,
                timeout, useCompress);
    }

    public boolean async_getAllEmotIcon(int maxSize, GetAllEmotIconCallback callback) {
        return this.async_getAllEmotIcon(maxSize, callback, 10000, true);
    }

    public boolean async_getAllEmotIcon(int maxSize, GetAllEmotIconCallback callback, int timeout,
            boolean useCompress) {
        return this.asyncCall("EmotIconSrv", "getAllEmotIcon", EmotIconSrvClient.__packGetAllEmotIcon(maxSize),
                callback, timeout, useCompress);
    }

    public boolean async_move2Front(ArrayList<Long> iconIds, Move2FrontCallback callback) {
        return this.async_move2Front(iconIds, callback, 10000, true);
    }

    public boolean async_move2Front(ArrayList<Long> iconIds, Move2FrontCallback callback, int timeout,
            boolean useCompress) {
        return this.asyncCall("EmotIconSrv", "move2Front", EmotIconSrvClient.__packMove2Front(iconIds), callback,
                timeout, useCompress);
    }

    public int delEmotIcon(ArrayList<Long> iconIds) {
        return this.delEmotIcon(iconIds, 10000, true);
    }

    public int delEmotIcon(ArrayList<Long> iconIds, int timeout, boolean useCompress) {
        Response2 out = this.invoke("EmotIconSrv", "delEmotIcon", EmotIconSrvClient.__packDelEmotIcon(iconIds), timeout,
                useCompress);
        return EmotIconSrvClient.__unpackDelEmotIcon(out);
    }

    /**
     * The results are appended to out, which is never cleared, so entries already in the list stay
     * ahead of the new ones.
     */
    public int getAllEmotIcon(int maxSize, IntOutHolder totalCount, ArrayList<IconDetail> out) {
        return this.getAllEmotIcon(maxSize, totalCount, out, 10000, true);
    }

    public int getAllEmotIcon(int maxSize, IntOutHolder totalCount, ArrayList<IconDetail> out, int timeout,
            boolean useCompress) {
        Response2 _out = this.invoke("EmotIconSrv", "getAllEmotIcon", EmotIconSrvClient.__packGetAllEmotIcon(maxSize),
                timeout, useCompress);
        return EmotIconSrvClient.__unpackGetAllEmotIcon(_out, totalCount, out);
    }

    public int move2Front(ArrayList<Long> iconIds) {
        return this.move2Front(iconIds, 10000, true);
    }

    public int move2Front(ArrayList<Long> iconIds, int timeout, boolean useCompress) {
        Response2 out = this.invoke("EmotIconSrv", "move2Front", EmotIconSrvClient.__packMove2Front(iconIds), timeout,
                useCompress);
        return EmotIconSrvClient.__unpackMove2Front(out);
    }

    /**
     * Two header bytes (1, 6) are followed by IconDetail's own encoding. The array is sized 2 +
     * iconDetail.size(), so size() must match exactly what packData writes.
     */
    public static byte[] __packAddEmotIcon(IconDetail iconDetail) {
        PackBuffer obuf = new PackBuffer();
        byte[] out = new byte[2 + iconDetail.size()];
        obuf.setBuffer(out); obuf.writeByte((byte) 1); obuf.writeByte((byte) 6);
        iconDetail.packData(obuf);
        return out;
    }

    /**
     * A nonzero transport code is returned before the payload is touched. Otherwise the payload
     * holds the result code followed by the new icon id.
     */
    public static int __unpackAddEmotIcon(Response2 response, LongHolder iconId) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer ibuf = new PackBuffer();
        ibuf.wrap(response.data);
        // Starting from the fallback means a result code that cannot be read still yields -90006.
        int errorCode = -90006;
        try {
            errorCode = (int) ibuf.readLong();
            try {
                if (ibuf.remaining() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // The id must carry tag 2, the same tag IconDetail writes before its integers.
                if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                iconId.value = ibuf.readLong();
            } catch (PackException ex) {
                // A nonzero service code is kept even if the id is missing. Only a claimed success
                // with an unreadable id becomes -90006.
                if (errorCode == 0) {
                    errorCode = -90006;
                }
            }
        } catch (PackException ex) {
            errorCode = -90006;
        }
        return errorCode;
    }

    /**
     * Layout is bytes 1, 4, 2, then the id count and each id. A null list is encoded like an empty
     * one, with a single 0 count byte.
     */
    public static byte[] __packDelEmotIcon(ArrayList<Long> iconIds) {
        PackBuffer obuf = new PackBuffer();
        // For null the size is 4: three header bytes plus the 0 count. Otherwise it is 3 + the
        // count's size, with each id's encoded size added by sizeOfLongPlus.
        int _size = 4;
        if (iconIds != null) {
            _size = 3 + PackBuffer.sizeOfInt(iconIds.size());
            for (int n = 0; n < iconIds.size(); ++n) {
                _size = PackUtils.sizeOfLongPlus(iconIds.get(n), _size);
            }
        }
        byte[] out = new byte[_size];
        obuf.setBuffer(out);
        obuf.writeByte((byte) 1);
        obuf.writeByte((byte) 4);
        obuf.writeByte((byte) 2);
        if (iconIds == null) {
            obuf.writeByte((byte) 0);
        } else {
            obuf.writeInt(iconIds.size());
            // The loop index advances only through the value writeLongAt returns.
            for (int n = 0; n < iconIds.size(); n = PackUtils.writeLongAt(iconIds.get(n), obuf, n, 1)) {
            }
        }
        return out;
    }

    /**
     * The reply body is just the result code, decoded by hand here instead of through a
     * PackBuffer.
     */
    public static int __unpackDelEmotIcon(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] out = response.data;
        int errorCode = -90006;
        try {
            // the result code is encoded as a varint
            long val = 0L;
            // Little-endian base-128 encoding: each byte contributes its low 7 bits at shift ms,
            // and a clear top bit ends the number. For example, bytes 0x96 0x01 give 22, then 22 +
            // (1 << 7) = 150.
            for (int ms = 0, n = 0, len = out.length; n < len; ms += 7) {
                final byte b = out[n++];
                if ((b & 0x80) == 0x0) {
                    return (int) (val + ((long) b << ms));
                }
                val += (long) (b & 0x7f) << ms;
            }
            // Reached when the data ends while every byte so far had its continuation bit set,
            // including empty data. This becomes -90006.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex2) {
            errorCode = -90006;
            return errorCode;
        }
    }

    /**
     * The request is bytes 1 and 2 followed by maxSize. The array holds exactly 2 +
     * sizeOfInt(maxSize) bytes.
     */
    public static byte[] __packGetAllEmotIcon(int maxSize) {
        int num = 0;
        byte[] out = new byte[1 + 1 + PackBuffer.sizeOfInt(maxSize)];
        out[num++] = 1;
        out[num++] = 2;
        // maxSize is written as an unsigned varint
        for (long v = maxSize & 0xFFFFFFFFL;;) {
            byte b = (byte) (v & 0x7F);
            v >>>= 7;
            if (v > 0L) {
                b |= (byte) 128;
            }
            out[num++] = b;
            if (v <= 0L) {
                break;
            }
        }
        return out;
    }

    /**
     * Reads the result code, then a tag-2 total count, then a tag-4 list length followed by that
     * many IconDetail records. totalCount comes from the service and need not equal the number of
     * records returned.
     */
    public static int __unpackGetAllEmotIcon(Response2 response, IntOutHolder totalCount, ArrayList<IconDetail> outs) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer ibuf = new PackBuffer();
        ibuf.wrap(response.data);
        int errorCode = -90006;
        try {
            errorCode = (int) ibuf.readLong();
            try {
                // At least two entries, the count and the list, must remain after the result code.
                if (ibuf.remaining() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                totalCount.value = (int) ibuf.readLong();
                if (!PackBuffer.isType(ibuf.readHeader().type, (byte) 4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int len = (int) ibuf.readLong();
                // A negative length or one above 10485760 is rejected before ensureCapacity, so a
                // corrupt length cannot force a huge allocation.
                if (len > 10485760 || len < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                outs.ensureCapacity(len);
                // If a record fails to decode, the records already added stay in outs even though
                // the code becomes an error.
                for (int n = 0; n < len; ++n) {
                    IconDetail val = new IconDetail();
                    val.unpackData(ibuf);
                    outs.add(val);
                }
            } catch (PackException ex) {
                // As in __unpackAddEmotIcon, a nonzero service code survives a bad payload, and
                // only a reported success is replaced.
                if (errorCode == 0) {
                    errorCode = -90006;
                }
            }
        } catch (PackException ex) {
            errorCode = -90006;
        }
        return errorCode;
    }

    /**
     * Builds the same byte layout as __packDelEmotIcon, with the same null handling and sizing.
     */
    public static byte[] __packMove2Front(ArrayList<Long> iconIds) {
        PackBuffer obuf = new PackBuffer();
        int _size = 4;
        if (iconIds != null) {
            _size = 3 + PackBuffer.sizeOfInt(iconIds.size());
            for (int n = 0; n < iconIds.size(); ++n) {
                _size = PackUtils.sizeOfLongPlus(iconIds.get(n), _size);
            }
        }
        byte[] out = new byte[_size];
        obuf.setBuffer(out);
        obuf.writeByte((byte) 1);
        obuf.writeByte((byte) 4);
        obuf.writeByte((byte) 2);
        if (iconIds == null) {
            obuf.writeByte((byte) 0);
        } else {
            obuf.writeInt(iconIds.size());
            for (int n = 0; n < iconIds.size(); n = PackUtils.writeLongAt(iconIds.get(n), obuf, n, 1)) {
            }
        }
        return out;
    }

    /**
     * Decodes the same varint-only reply body as __unpackDelEmotIcon, with the same -90006
     * fallback on truncated or empty data.
     */
    public static int __unpackMove2Front(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] out = response.data;
        int errorCode = -90006;
        try {
            // the result code is encoded as a varint
            long val = 0L;
            for (int ms = 0, n = 0, len = out.length; n < len; ms += 7) {
                final byte b = out[n++];
                if ((b & 0x80) == 0x0) {
                    return (int) (val + ((long) b << ms));
                }
                val += (long) (b & 0x7f) << ms;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex2) {
            errorCode = -90006;
            return errorCode;
        }
    }

    /**
     * The volatile modifier is what lets get() read this field safely without the lock. uniqLock_
     * guards only the creation step.
     */
    private static volatile EmotIconSrvClient uniqInstance = null;
    private static ReentrantLock uniqLock_ = new ReentrantLock();

}
