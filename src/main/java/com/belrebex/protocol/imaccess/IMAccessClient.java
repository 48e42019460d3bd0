/*
 * Client stubs for the IMAccess service: a static __pack method turns each call's arguments into a
 * tagged payload, which is sent under "IMAccess" through the inherited invoke, asyncCall or
 * notify. Replies from invoke are decoded by the matching static __unpack method, which returns a
 * result code and fills caller-supplied outputs; async calls pass the raw reply to a callback
 * class that runs the same unpacker. unbind and forceDisconnect go through notify and return only
 * a boolean. Short overloads fix the timeout at 10000 and forceNewConnection at true, and get
 * serves one shared, lazily built instance.
 */
package com.belrebex.protocol.imaccess;

import app.event.PayloadUtil;

import holder.IntOutHolder;

import holder.StringHolder;

import packer.PackBuffer;

import response.Response2;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class IMAccessClient extends ClientHandler
{
    public IMAccessClient()
    {
    }

    // Buffer sizes: one field-count byte, then a type tag plus the value for each field.
    public static byte[] __packBind(String userId, String token, int lifeLen)
    {
        PackBuffer writeBuffer = new PackBuffer();
        // With three fields this is 1 count byte + (tag + userId) + (tag + token) + (tag +
        // lifeLen), and data is allocated at exactly this length before anything is written.
        int payloadLength = 1 + 1 + PackBuffer.sizeOfString(userId) + 1 + PackBuffer.sizeOfString(token) + 1 + PackBuffer.sizeOfNumber(lifeLen);
        byte[] data = new byte[payloadLength];
        // The first numeric argument equals the request's field count (3 here, 2 for the two-field
        // requests, 1 for getWorkKey) and the second is tag 3 for the string userId; the writes
        // below follow it, so their order is the order in which the receiver checks tags.
        PayloadUtil.writeFrame(writeBuffer, data, (byte)3, (byte)3, userId);
        writeBuffer.writeTag((byte)3);
        writeBuffer.writeString(token);
        writeBuffer.writeTag((byte)2);
        // Tag 2 comes before integer fields, the same tag the decoders check before readLong.
        writeBuffer.writeInt(lifeLen);
        return data;
    }

    public static byte[] __packForceDisconnect(String userId, int reason)
    {
        PackBuffer writeBuffer = new PackBuffer();
        // The two fields are the userId string, then the reason integer, and
        // IMAccessInterface.__forceDisconnect reads them back in that order.
        int payloadLength = 1 + 1 + PackBuffer.sizeOfString(userId) + 1 + PackBuffer.sizeOfNumber(reason);
        byte[] data = new byte[payloadLength];
        PayloadUtil.writeFrame(writeBuffer, data, (byte)2, (byte)3, userId);
        writeBuffer.writeTag((byte)2);
        writeBuffer.writeInt(reason);
        return data;
    }

    public static byte[] __packGetAllLoginInfo()
    {
        // A single zero byte, a field count of zero, because these requests carry no arguments.
        byte[] data = new byte[1];
        data[0] = (byte)0;
        return data;
    }

    public static byte[] __packGetLoginStatics()
    {
        byte[] data = new byte[1];
        data[0] = (byte)0;
        return data;
    }

    public static byte[] __packGetWorkKey(String userId)
    {
        PackBuffer writeBuffer = new PackBuffer();
        int payloadLength = 1 + 1 + PackBuffer.sizeOfString(userId);
        byte[] data = new byte[payloadLength];
        PayloadUtil.writeFrame(writeBuffer, data, (byte)1, (byte)3, userId);
        return data;
    }

    public static byte[] __packUnbind(String userId, int reason)
    {
        PackBuffer writeBuffer = new PackBuffer();
        int payloadLength = 1 + 1 + PackBuffer.sizeOfString(userId) + 1 + PackBuffer.sizeOfNumber(reason);
        byte[] data = new byte[payloadLength];
        // The layout is the same as forceDisconnect's, and IMAccessInterface.__unbind reads it
        // back field by field.
        PayloadUtil.writeFrame(writeBuffer, data, (byte)2, (byte)3, userId);
        writeBuffer.writeTag((byte)2);
        writeBuffer.writeInt(reason);
        return data;
    }

    // The reply holds only the result code, read here as a 7-bit varint.
    public static int __unpackBind(Response2 rsp)
    {
        // A nonzero rsp.errorCode is returned unchanged and data is not read.
        if (rsp.errorCode != 0)
        {
            return rsp.errorCode;
        }
        byte[] data = rsp.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try
        {
            while (pos < data.length)
            {
                byte b = data[pos++];
                if ((b & 0x80) == 0)
                {
                    // Each byte adds its low 7 bits at the current shift, and the first byte
                    // without the high bit ends the number; for example 0x85 0x01 gives 5 + (1 <<
                    // 7) = 133.
                    return (int)(value + ((long)b << shift));
                }
                value += (long)(byte)(b & ~0x80) << shift;
                shift += 7;
            }
            // Running out of bytes before a terminating byte, including empty data, lands in the
            // catch below.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e)
        {
            // -90006: the reply could not be unpacked
            return -90006;
        }
    }

    public static int __unpackGetAllLoginInfo(Response2 rsp, ArrayList<LoginInfo> outlst)
    {
        if (rsp.errorCode != 0)
        {
            return rsp.errorCode;
        }
        PackBuffer readBuffer = new PackBuffer();
        readBuffer.setData(rsp.data);
        // This stays -90006 if the leading result code itself cannot be read.
        int result = -90006;

        try
        {
            // The reply starts with the result code, followed by the output fields.
            result = (int)readBuffer.readLong();
            // The do/while(false) only gives break a block to leave; the body runs once.
            do
            {
                if (1 > readBuffer.fieldCount())
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                {
                    byte type = readBuffer.readTag().type;
                    // Tag 4 marks the list of records.
                    if (!PackBuffer.checkType(type, (byte)4))
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }

                int sub_len = (int)readBuffer.readLong();
                // Counts above 10485760 (10 × 1024 × 1024) or below zero, as a corrupt length can
                // give, are rejected before ensureCapacity can allocate for them.
                if (sub_len > 10485760 || sub_len < 0)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                outlst.ensureCapacity(sub_len);
                // Records are added as soon as each is decoded, so after a failure outlst keeps
                // the ones already read.
                for (int i = 0; i < sub_len; ++i)
                {
                    LoginInfo tmp = new LoginInfo();
                    tmp.unpackData(readBuffer);
                    outlst.add(tmp);
                }

                break;
            } while (false);
        } catch (PackException e)
        {
            // A decode failure after a success code of 0 becomes -90006, while a nonzero code
            // already sent by the server is kept, so a result of 5 survives a broken payload.
            result = (result == 0) ? -90006 : result;
        }

        return result;
    }

    public static int __unpackGetLoginStatics(Response2 rsp, ArrayList<String> info, IntOutHolder lastHour)
    {
        if (rsp.errorCode != 0)
        {
            return rsp.errorCode;
        }
        PackBuffer readBuffer = new PackBuffer();
        readBuffer.setData(rsp.data);
        int result = -90006;

        try
        {
            result = (int)readBuffer.readLong();
            do
            {
                // Two output fields are required: the string list and lastHour.
                if (2 > readBuffer.fieldCount())
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                {
                    byte type = readBuffer.readTag().type;
                    if (!PackBuffer.checkType(type, (byte)4))
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }

                int sub_len = (int)readBuffer.readLong();
                if (sub_len > 10485760 || sub_len < 0)
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                info.ensureCapacity(sub_len);
                for (int i = 0; i < sub_len; ++i)
                {
                    String tmp = readBuffer.readString();
                    info.add(tmp);
                }

                {
                    byte type = readBuffer.readTag().type;
                    // After the list, lastHour must carry the integer tag 2.
                    if (!PackBuffer.checkType(type, (byte)2))
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }

                lastHour.value = (int)readBuffer.readLong();
                break;
            } while (false);
        } catch (PackException e)
        {
            result = (result == 0) ? -90006 : result;
        }

        return result;
    }

    public static int __unpackGetWorkKey(Response2 rsp, StringHolder key)
    {
        if (rsp.errorCode != 0)
        {
            return rsp.errorCode;
        }
        PackBuffer readBuffer = new PackBuffer();
        readBuffer.setData(rsp.data);
        int result = -90006;

        try
        {
            result = (int)readBuffer.readLong();
            do
            {
                // One output field, the key, which must carry the string tag 3.
                if (1 > readBuffer.fieldCount())
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }

                {
                    byte type = readBuffer.readTag().type;
                    if (!PackBuffer.checkType(type, (byte)3))
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }

                key.value = readBuffer.readString();
                break;
            } while (false);
        } catch (PackException e)
        {
            result = (result == 0) ? -90006 : result;
        }

        return result;
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check under
     * uniqLock_ keeps two threads that both saw null from each building an instance.
     */
    public static IMAccessClient get()
    {
        if (null != uniqInstance)
        {
            return uniqInstance;
        }

        uniqLock_.lock();
        if (null != uniqInstance)
        {
            uniqLock_.unlock();
            return uniqInstance;
        }

        uniqInstance = new IMAccessClient();
        uniqLock_.unlock();
        return uniqInstance;
    }

    private static ReentrantLock uniqLock_ = new ReentrantLock();

    /**
     * This is volatile so that a thread taking the unlocked path in get sees a fully constructed
     * instance.
     */
    private static volatile IMAccessClient uniqInstance = null;
    public boolean async_bind(String userId, String token, int lifeLen, BindCallback callback)
    {
        // Each short overload below fills in a timeout of 10000 and forceNewConnection true.
        return async_bind(userId, token, lifeLen, callback, 10000, true);
    }

    public boolean async_getAllLoginInfo(GetAllLoginInfoCallback callback)
    {
        return async_getAllLoginInfo(callback, 10000, true);
    }

    public boolean async_getLoginStatics(GetLoginStaticsCallback callback)
    {
        return async_getLoginStatics(callback, 10000, true);
    }

    public boolean async_getWorkKey(String userId, GetWorkKeyCallback callback)
    {
        return async_getWorkKey(userId, callback, 10000, true);
    }

    public int bind(String userId, String token, int lifeLen)
    {
        return bind(userId, token, lifeLen, 10000, true);
    }

    public boolean forceDisconnect(String userId, int reason)
    {
        // Calls sent through notify take no timeout and return a boolean instead of a decoded
        // result code.
        return forceDisconnect(userId, reason, true);
    }

    public int getAllLoginInfo(ArrayList<LoginInfo> outlst)
    {
        return getAllLoginInfo(outlst, 10000, true);
    }

    public int getLoginStatics(ArrayList<String> info, IntOutHolder lastHour)
    {
        return getLoginStatics(info, lastHour, 10000, true);
    }

    public int getWorkKey(String userId, StringHolder key)
    {
        return getWorkKey(userId, key, 10000, true);
    }

    public boolean unbind(String userId, int reason)
    {
        return unbind(userId, reason, true);
    }

    public boolean async_bind(String userId, String token, int lifeLen, BindCallback callback, int timeoutMills, boolean forceNewConnection)
    {
        // asyncCall receives the callback, whose __process later runs __unpackBind on the reply.
        return asyncCall("IMAccess", "bind", __packBind(userId, token, lifeLen), callback, timeoutMills, forceNewConnection);
    }

    public boolean async_getAllLoginInfo(GetAllLoginInfoCallback callback, int timeoutMills, boolean forceNewConnection)
    {
        return asyncCall("IMAccess", "getAllLoginInfo", __packGetAllLoginInfo(), callback, timeoutMills, forceNewConnection);
    }

    public boolean async_getLoginStatics(GetLoginStaticsCallback callback, int timeoutMills, boolean forceNewConnection)
    {
        return asyncCall("IMAccess", "getLoginStatics", __packGetLoginStatics(), callback, timeoutMills, forceNewConnection);
    }

    public boolean async_getWorkKey(String userId, GetWorkKeyCallback callback, int timeoutMills, boolean forceNewConnection)
    {
        return asyncCall("IMAccess", "getWorkKey", __packGetWorkKey(userId), callback, timeoutMills, forceNewConnection);
    }

    public int bind(String userId, String token, int lifeLen, int timeoutMills, boolean forceNewConnection)
    {
        // The reply from invoke goes through the same unpacker that the async callback uses, so
        // both paths report codes the same way.
        return __unpackBind(invoke("IMAccess", "bind", __packBind(userId, token, lifeLen), timeoutMills, forceNewConnection));
    }

    public boolean forceDisconnect(String userId, int reason, boolean forceNewConnection)
    {
        return notify("IMAccess", "forceDisconnect", __packForceDisconnect(userId, reason), forceNewConnection);
    }

    public int getAllLoginInfo(ArrayList<LoginInfo> outlst, int timeoutMills, boolean forceNewConnection)
    {
        return __unpackGetAllLoginInfo(invoke("IMAccess", "getAllLoginInfo", __packGetAllLoginInfo(), timeoutMills, forceNewConnection), outlst);
    }

    public int getLoginStatics(ArrayList<String> info, IntOutHolder lastHour, int timeoutMills, boolean forceNewConnection)
    {
        return __unpackGetLoginStatics(invoke("IMAccess", "getLoginStatics", __packGetLoginStatics(), timeoutMills, forceNewConnection), info, lastHour);
    }

    public int getWorkKey(String userId, StringHolder key, int timeoutMills, boolean forceNewConnection)
    {
        return __unpackGetWorkKey(invoke("IMAccess", "getWorkKey", __packGetWorkKey(userId), timeoutMills, forceNewConnection), key);
    }

    public boolean unbind(String userId, int reason, boolean forceNewConnection)
    {
        return notify("IMAccess", "unbind", __packUnbind(userId, reason), forceNewConnection);
    }
}
