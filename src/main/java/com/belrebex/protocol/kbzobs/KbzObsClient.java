/*
 * Client stubs for the "KbzObs" service's renameObject and upload calls, each in a blocking form
 * and a callback form. The short overloads use a timeout of 10000 with framing on. The blocking
 * form packs the arguments, passes them to invoke and decodes the Response2 into caller-supplied
 * StringHolders. The async form gives the callback to asyncCall, and RenameObjectCallback and
 * UploadCallback decode the reply with the same __unpack methods. get() lazily creates one shared
 * instance.
 */
package com.belrebex.protocol.kbzobs;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class KbzObsClient extends ClientHandler
{
    public boolean async_renameObject(String id, String oldName, RenameObjectCallback callback)
    {
        return async_renameObject(id, oldName, callback, 10000, true);
    }
    
    public boolean async_upload(byte[] data, String bucketName, UploadCallback callback)
    {
        return async_upload(data, bucketName, callback, 10000, true);
    }
    
    public int renameObject(String id, String oldName, StringHolder newName)
    {
        return renameObject(id, oldName, newName, 10000, true);
    }
    
    public int upload(byte[] data, String bucketName, StringHolder url, StringHolder fileName)
    {
        return upload(data, bucketName, url, fileName, 10000, true);
    }
    
    public boolean async_renameObject(String id, String oldName, RenameObjectCallback callback, int timeOut, boolean needFramming)
    {
        return asyncCall("KbzObs", "renameObject", __packRenameObject(id, oldName), callback, timeOut, needFramming);
    }
    
    public boolean async_upload(byte[] data, String bucketName, UploadCallback callback, int timeOut, boolean needFramming)
    {
        return asyncCall("KbzObs", "upload", __packUpload(data, bucketName), callback, timeOut, needFramming);
    }
    
    public int renameObject(String id, String oldName, StringHolder newName, int timeOut, boolean needFramming)
    {
        // The returned int is the transport code when that code is non-zero, and otherwise the
        // server's own result. newName is written only once both that result and its string
        // decode.
        Response2 response = invoke("KbzObs", "renameObject", __packRenameObject(id, oldName), timeOut, needFramming);
        return __unpackRenameObject(response, newName);
    }
    
    public int upload(byte[] data, String bucketName, StringHolder url, StringHolder fileName, int timeOut, boolean needFramming)
    {
        Response2 response = invoke("KbzObs", "upload", __packUpload(data, bucketName), timeOut, needFramming);
        return __unpackUpload(response, url, fileName);
    }
    
    public static byte[] __packRenameObject(String id, String oldName)
    {
        PackBuffer osB  = new PackBuffer();
        // Three bytes beyond the two string sizes, the same three that __packUpload spends on a
        // count and two tags.
        byte[] buffer = new byte[3 + PackBuffer.sizeOfString(id) + PackBuffer.sizeOfString(oldName)];
        // The helper receives the buffer, the bytes 2 and 3, and id. oldName follows behind its
        // own tag 3.
        PayloadUtil.writeHeaderAndString(osB, buffer, (byte) 2, (byte) 3, id);
        osB.putByte((byte) 3);
        osB.putString(oldName);
        return buffer;
    }
    
    public static byte[] __packUpload(byte[] data, String bucketName)
    {
        PackBuffer osB  = new PackBuffer();
        // Layout: count 2, tag 8 and the data bytes, then tag 3 and the bucket name.
        byte[] buffer = new byte[3 + PackBuffer.sizeOfBytes(data) + PackBuffer.sizeOfString(bucketName)];
        osB.setBuffer(buffer);
        osB.putByte((byte) 2);
        osB.putByte((byte) 8);
        osB.putBytes(data);
        osB.putByte((byte) 3);
        osB.putString(bucketName);
        return buffer;
    }
    
    public static int __unpackRenameObject(Response2 response, StringHolder newName)
    {
        // A non-zero transport code is returned unchanged and the payload is never read, so
        // newName keeps whatever it held.
        if (response.code != 0)
            return response.code;

        PackBuffer isB  = new PackBuffer();
        isB.load(response.payload);
        int ret = -90006;
        try {
            // The payload starts with the server's result, cast to int, before any return values.
            // If even this read fails, ret stays -90006.
            ret = (int) isB.readLong();
            if (isB.remaining() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            newName.value = isB.readString();
        } catch (PackException e) {
            // A failure after a non-zero result keeps that result. Only a reply that claimed 0 but
            // lacks a valid value becomes -90006. Example: result 0 with nothing left fails the
            // length check and returns -90006, while result 5 with nothing left returns 5.
            if (ret == 0)
                ret = -90006;
        }
        return ret;
    }
    
    public static int __unpackUpload(Response2 response, StringHolder url, StringHolder fileName)
    {
        if (response.code != 0)
            return response.code;

        PackBuffer isB  = new PackBuffer();
        isB.load(response.payload);
        int ret = -90006;
        try {
            ret = (int) isB.readLong();
            // url is written before the second tag is checked, so a bad fileName tag can leave url
            // set and fileName untouched.
            if (isB.remaining() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            url.value = isB.readString();
            if (!PackBuffer.typeMatches(isB.peekType().value, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            fileName.value = isB.readString();
        } catch (PackException e) {
            if (ret == 0)
                ret = -90006;
        }
        return ret;
    }

    /**
     * Double-checked creation: a volatile read without a lock, then a second check under
     * uniqLock_, so concurrent first calls build only one instance.
     */
    public static KbzObsClient get()
    {
        if (uniqInstance != null)
            return uniqInstance;
        
        uniqLock_.lock();
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }
        
        uniqInstance = new KbzObsClient();
        uniqLock_.unlock();
        
        return uniqInstance;
    }
    
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    private static volatile KbzObsClient uniqInstance = null;
}
