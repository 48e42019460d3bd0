/*
 * Client-side stubs for the IMCore service. Each remote method has a static packer that serializes
 * its arguments into a byte array, a static unpacker that turns a Response2 into an int return
 * code plus output holders, and instance wrappers that tie the two together. Synchronous calls
 * pack the arguments, send them through invoke and unpack the reply. The async_ variants pack the
 * arguments and hand a callback to asyncCall, and each callback class runs the same unpacker on
 * the response. reportLocationError and shutdown go through notify and read no reply, and callers
 * reach the class through the lazily created shared instance from get().
 */
package com.belrebex.protocol.imcore;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.ByteArrayHolder;
import holder.LongHolder;
import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Every packed body starts with a byte giving the number of fields that follow. Each field is a
 * one-byte type tag (2 for integers, 3 for strings, 8 for byte arrays) followed by its value, so
 * each size sum below counts one byte for the count plus one per tag.
 */
public class IMCoreClient extends ClientHandler
{
    // singleton instance.
    private static ReentrantLock          uniqLock_     = new ReentrantLock();
    /**
     * Volatile so that a thread taking the unlocked first check in get() sees a fully constructed
     * instance.
     */
    private static volatile IMCoreClient  uniqInstance  = null;
    public  static IMCoreClient           get()
    {
        // Fast path without locking once the instance exists; the second check under the lock
        // stops two threads that both saw null from each creating an instance.
        if (uniqInstance != null) return uniqInstance;
        uniqLock_.lock();
        if (uniqInstance != null) { uniqLock_.unlock(); return uniqInstance; }
        uniqInstance = new IMCoreClient();
        uniqLock_.unlock();
        return uniqInstance;
    }
    
    // pack program method: exchangeKey.
    public static byte[] __packExchangeKey(byte[]  userPublicKey, int  method)
    {
        // create packbuffer.
        PackBuffer buffer = new PackBuffer();
        
        // calculate package size.
        byte type       = (method == 0) ? ((byte)1) : ((byte)2);
        // The 2 is the count byte plus the key's tag byte. For method 0 only the key is sent
        // (count 1); any other method adds a tag byte and the int, so method 3 gives 2 +
        // bytesSize(key) + 1 + intSize(3).
        int packLength  = 2 + PackBuffer.bytesSize(userPublicKey);
        if (type != 1)
        {
            packLength += 1 + PackBuffer.intSize(method);
        }
        
        // create buffer.
        // pack input parameters.
        byte[] data = new byte[packLength];
        // The leading byte doubles as the field count, 1 or 2, so it must agree with whether
        // method is written below.
        buffer.attach(data);
        buffer.putByte(type);
        buffer.putByte((byte)8); buffer.putBytes (userPublicKey);
        if  (type != 1)
        {
            buffer.putByte((byte)2); buffer.putInt (method);
        }
        return data;
    }
    // pack program method: getPublicKey.
    public static byte[] __packGetPublicKey()
    {
        // calculate package size.
        int packLength  = 1;
        
        // create buffer.
        // pack input parameters.
        byte[] data = new byte[packLength];
        // A body with a field count of zero, since getPublicKey sends no arguments.
        data[0]     = 0;
        return data;
    }
    // pack program method: relogin.
    public static byte[] __packRelogin(int  lessonId, byte[]  teacherPublicKey, String  studentId, String  studentSignature)
    {
        // create packbuffer.
        PackBuffer buffer = new PackBuffer();
        
        // calculate package size.
        int packLength  = 4 + 1 + PackBuffer.intSize(lessonId) + PackBuffer.bytesSize(teacherPublicKey) + PackBuffer.stringSize(studentId) + PackBuffer.stringSize(studentSignature);
        
        // create buffer.
        // pack input parameters.
        byte[] data = new byte[packLength];
        // The 4 + 1 in packLength is five bytes: the count byte and one tag for each of the four
        // fields written here in this fixed order.
        buffer.attach(data);
        buffer.putByte((byte)4);
        buffer.putByte((byte)2); buffer.putInt (lessonId);
        buffer.putByte((byte)8); buffer.putBytes (teacherPublicKey);
        buffer.putByte((byte)3); buffer.putString(studentId);
        buffer.putByte((byte)3); buffer.putString(studentSignature);
        return data;
    }
    // pack program method: reportLocationError.
    public static byte[] __packReportLocationError(String  errorTrance, String  userId)
    {
        // create packbuffer.
        PackBuffer buffer = new PackBuffer();
        
        // calculate package size.
        int packLength  = 3 + PackBuffer.stringSize(errorTrance) + PackBuffer.stringSize(userId);
        
        // create buffer.
        // pack input parameters.
        byte[] data = new byte[packLength];
        // The 3 in packLength covers the count byte and the tags of the two string fields; userId
        // is written through the same buffer after writeFrame handles the start of data.
        PayloadUtil.writeFrame(buffer,data,(byte)2,(byte)3,errorTrance);
        buffer.putByte((byte)3); buffer.putString(userId);
        return data;
    }
    // pack program method: shutdown.
    public static byte[] __packShutdown(String  lessonId, String  peerId, int  mode)
    {
        // create packbuffer.
        PackBuffer buffer = new PackBuffer();
        
        // calculate package size.
        int packLength  = 4 + PackBuffer.stringSize(lessonId) + PackBuffer.stringSize(peerId) + PackBuffer.intSize(mode);
        
        // create buffer.
        // pack input parameters.
        byte[] data = new byte[packLength];
        // The 4 in packLength covers the count byte and three tags: two strings and one int.
        PayloadUtil.writeFrame(buffer, data, (byte)3, (byte)3, lessonId);
        buffer.putByte((byte)3); buffer.putString(peerId);
        buffer.putByte((byte)2); buffer.putInt (mode);
        return data;
    }
    
    // unpack response message: exchangeKey.
    public static int __unpackExchangeKey(Response2 resp, ByteArrayHolder serverPublicKey)
    {
        // if there is an error. just return.
        if (resp.code != 0) return resp.code;
        
        // create packbuffer accoding to error code.
        int           result     = resp.code;
        // Reached only when resp.code is 0, so result starts at 0; a transport error code has
        // already been returned with serverPublicKey left untouched.
        PackBuffer    buffer     = new PackBuffer();
        byte[]        body       = resp.body;
        buffer.load(body);
        
        // unpack result and return parameters.
        try
        {
            // The body starts with the server's result, read as a long and narrowed to int; the
            // output field must follow, otherwise the length check throws.
            result        =  (int)buffer.readLong();
            if (buffer.remaining () < 1 ) { throw new PackException(3, "PACK_LENGTH_ERROR");    }
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)8)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            serverPublicKey.value = buffer.getBytes ();
        }
        catch(PackException ex) { if (result == 0) { result = -90006; } }
        // A PackException keeps a nonzero result read from the body but turns a result of 0 into
        // -90006, so a success code with a missing or mistyped key becomes a failure;
        // serverPublicKey is set only if every read succeeds.
        return result;
    }
    // unpack response message: getPublicKey.
    public static int __unpackGetPublicKey(Response2 resp, StringHolder publicKey)
    {
        // if there is an error. just return.
        if (resp.code != 0) return resp.code;
        
        // create packbuffer accoding to error code.
        int           result     = resp.code;
        PackBuffer    buffer     = new PackBuffer();
        byte[]        body       = resp.body;
        buffer.load(body);
        
        // unpack result and return parameters.
        try
        {
            result        =  (int)buffer.readLong();
            if (buffer.remaining () < 1 ) { throw new PackException(3, "PACK_LENGTH_ERROR");    }
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)3)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // Same reply layout as exchangeKey, but the single output field must carry the string
            // tag 3.
            publicKey.value = buffer.readString();
        }
        catch(PackException ex) { if (result == 0) { result = -90006; } }
        return result;
    }
    // unpack response message: relogin.
    public static int __unpackRelogin(Response2 resp, LongHolder timestamp)
    {
        // if there is an error. just return.
        if (resp.code != 0) return resp.code;
        
        // create packbuffer accoding to error code.
        int           result     = resp.code;
        PackBuffer    buffer     = new PackBuffer();
        byte[]        body       = resp.body;
        buffer.load(body);
        
        // unpack result and return parameters.
        try
        {
            result        =  (int)buffer.readLong();
            if (buffer.remaining () < 1 ) { throw new PackException(3, "PACK_LENGTH_ERROR");    }
            if (!PackBuffer.typeMatches(buffer.readTag().type, (byte)2)) { throw new PackException(5, "PACK_TYPEMATCH_ERROR"); }
            // The timestamp field must carry tag 2 and is read as a full long.
            timestamp.value = buffer.readLong();
        }
        catch(PackException ex) { if (result == 0) { result = -90006; } }
        return result;
    }
    
    // implement interface: relogin.
    public int relogin(int lessonId, byte[] teacherPublicKey, String studentId, String studentSignature, LongHolder timestamp)
    {
        // Defaults are a timeout of 10000 and a synchronous call.
        return relogin(lessonId, teacherPublicKey, studentId, studentSignature, timestamp, 10000, true);
    }
    public int relogin(int lessonId, byte[] teacherPublicKey, String studentId, String studentSignature, LongHolder timestamp, int timeout, boolean isSync)
    {
        byte[]     input  = __packRelogin (lessonId, teacherPublicKey, studentId, studentSignature);
        // invoke sends the body under service IMCore and method relogin; its Response2, including
        // any nonzero code, goes straight to the unpacker, which returns that code.
        Response2 output = invoke("IMCore", "relogin", input, timeout, isSync);
        return __unpackRelogin(output, timestamp);
    }
    public boolean async_relogin(int lessonId, byte[] teacherPublicKey, String studentId, String studentSignature, ReloginCallback callback)
    {
        return async_relogin(lessonId, teacherPublicKey, studentId, studentSignature, callback, 10000, true);
    }
    public boolean async_relogin(int lessonId, byte[] teacherPublicKey, String studentId, String studentSignature, ReloginCallback callback, int timeout, boolean isSync)
    {
        byte[] input   = __packRelogin (lessonId, teacherPublicKey, studentId, studentSignature);
        // No reply is unpacked here; the ReloginCallback's __process runs __unpackRelogin on the
        // response and passes the code and timestamp to process.
        return asyncCall("IMCore", "relogin", input, callback, timeout, isSync);
    }
    
    // implement interface: exchangeKey.
    public int exchangeKey(byte[] userPublicKey, int method, ByteArrayHolder serverPublicKey)
    {
        return exchangeKey(userPublicKey, method, serverPublicKey, 10000, true);
    }
    public int exchangeKey(byte[] userPublicKey, int method, ByteArrayHolder serverPublicKey, int timeout, boolean isSync)
    {
        byte[]     input  = __packExchangeKey (userPublicKey, method);
        Response2 output = invoke("IMCore", "exchangeKey", input, timeout, isSync);
        // Same pack, invoke and unpack sequence as relogin, with the key delivered through
        // serverPublicKey.
        return __unpackExchangeKey(output, serverPublicKey);
    }
    public boolean async_exchangeKey(byte[] userPublicKey, int method, ExchangeKeyCallback callback)
    {
        return async_exchangeKey(userPublicKey, method, callback, 10000, true);
    }
    public boolean async_exchangeKey(byte[] userPublicKey, int method, ExchangeKeyCallback callback, int timeout, boolean isSync)
    {
        byte[] input   = __packExchangeKey (userPublicKey, method);
        // The ExchangeKeyCallback unpacks the response with __unpackExchangeKey.
        return asyncCall("IMCore", "exchangeKey", input, callback, timeout, isSync);
    }
    
    // implement interface: getPublicKey.
    public int getPublicKey(StringHolder publicKey)
    {
        return getPublicKey(publicKey, 10000, true);
    }
    public int getPublicKey(StringHolder publicKey, int timeout, boolean isSync)
    {
        byte[]     input  = __packGetPublicKey ();
        Response2 output = invoke("IMCore", "getPublicKey", input, timeout, isSync);
        return __unpackGetPublicKey(output, publicKey);
    }
    public boolean async_getPublicKey(GetPublicKeyCallback callback)
    {
        return async_getPublicKey(callback, 10000, true);
    }
    public boolean async_getPublicKey(GetPublicKeyCallback callback, int timeout, boolean isSync)
    {
        byte[] input   = __packGetPublicKey ();
        // The GetPublicKeyCallback unpacks the response with __unpackGetPublicKey.
        return asyncCall("IMCore", "getPublicKey", input, callback, timeout, isSync);
    }
    
    // implement interface: reportLocationError.
    public boolean reportLocationError(String errorTrance, String userId)
    {
        return reportLocationError(errorTrance, userId, true);
    }
    public boolean reportLocationError(String errorTrance, String userId, boolean isSync)
    {
        byte[]  input = __packReportLocationError(errorTrance, userId);
        // notify sends the body without unpacking any reply; the boolean is notify's own result,
        // not a server return code.
        return notify("IMCore", "reportLocationError", input, isSync);
    }
    
    // implement interface: shutdown.
    public boolean shutdown(String lessonId, String peerId, int mode)
    {
        return shutdown(lessonId, peerId, mode, true);
    }
    public boolean shutdown(String lessonId, String peerId, int mode, boolean isSync)
    {
        byte[]  input = __packShutdown(lessonId, peerId, mode);
        // Like reportLocationError, the boolean comes from notify and no reply is read.
        return notify("IMCore", "shutdown", input, isSync);
    }
}
