/*
 * Client for a remote service named "PushCenter" with three calls: clearing a device token,
 * updating a push count and uploading a device token. A static __pack method turns each call's
 * arguments into a byte array. The array is sent either blocking through invoke or with a callback
 * through asyncCall, and the matching static __unpack method reads the int result from the reply.
 * UpdatePushNumCallback and UploadDevTokenCallback call those same __unpack methods, so their
 * async replies decode the same way as blocking ones. get() creates one shared instance lazily
 * under a lock.
 */
package com.belrebex.protocol.pushcenter;

import app.event.PayloadUtil;

import packer.PackBuffer;

import response.Response2;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class PushCenterClient extends ClientHandler {
    /**
     * Volatile, so the unlocked read at the top of get() sees an instance fully built by the
     * thread that created it under the lock.
     */
    private static volatile PushCenterClient uniqInstance = null;
    /**
     * Held only while get() rechecks and creates the instance.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();

    /**
     * Output is {0} when useApns is true and {1, 1, 0} when it is false: a leading field count,
     * then, for the single field, a tag byte 1 and the value byte.
     */
    public static byte[] __packClearDevToken( boolean useApns) {
        byte head = useApns ? (byte)0 : 1;
        byte[] arr = new byte[head == 0 ? 1 : 3];
        int idx = 0;
        arr[idx++] = head;
        if(head != 0){
            arr[idx++] = 1;
            arr[idx++] = (byte)(useApns ? 1 : 0);
        }

        return arr;
    }

    /**
     * Builds {1, 2, varint}, one field with tag 2 holding push_num; for example, 300 becomes {1,
     * 2, 0xAC, 0x02}, because 300 & 0x7F = 44 is written with the continuation bit set and the
     * remaining 2 ends the number.
     */
    public static byte[] __packUpdatePushNum( int push_num) {
        byte[] arr = new byte[PackBuffer.varIntSize(push_num)+2];
        int idx = 0;
        arr[idx++] = 1;
        arr[idx++] = 2;

        // Masking to the low 32 bits makes a negative push_num encode as its unsigned value, so -1
        // becomes 0xFFFFFFFF and takes five bytes.
        long val = push_num & 0xFFFFFFFFl;

        // varint: 7 bits per byte, high bit marks a following byte
        while(true){
            byte cur = (byte)(val & 0x7F);
            val >>>= 7;
            if(val > 0) cur |= 0x80;
            arr[idx++] = cur;
            // The test comes after the write, so push_num 0 still produces one byte and the result
            // {1, 2, 0}.
            if(val <= 0) break;
        }

        return arr;
    }

    /**
     * The array is sized for the token string, both shorts as varints and four single bytes; two
     * of those bytes are the tag 2 written below before each short, and writeBufferFrame is given
     * arr with header bytes 3 and 3 and the token.
     */
    public static byte[] __packUploadDevToken( String dev_token,short push_type,short msg_type) {
        PackBuffer _sp = new PackBuffer();
        byte[] arr = new byte[PackBuffer.stringSize(dev_token)+4+PackBuffer.varIntSize(push_type)+PackBuffer.varIntSize(msg_type)];
        PayloadUtil.writeBufferFrame(_sp, arr, (byte)3, (byte)3, dev_token);

        // Each short is preceded by tag 2, the same tag that precedes push_num in
        // __packUpdatePushNum.
        _sp.putByte((byte)2);
        _sp.putShort(push_type);
        _sp.putByte((byte)2);
        _sp.putShort(msg_type);
        return arr;
    }

    /**
     * Returns a nonzero retCode unchanged without reading data; otherwise it decodes msg.data as
     * one varint, lowest 7-bit group first, and truncates it to int; data that ends before a byte
     * with its high bit clear, including an empty array, yields -90006.
     */
    public static int __unpackClearDevToken( Response2 msg) {
        if (msg.retCode != 0) return msg.retCode;
        try{
            int idx = 0;
            long val = 0;
            byte[] data_buff = msg.data;

            int shift = 0;

            // the result is a single varint
            while(idx < data_buff.length){
                byte cur = data_buff[idx++];
                // A clear high bit marks the last byte, and any bytes after it are ignored.
                if((cur & 0x80) == 0) {
                    val = val + ((long)cur << shift);
                    int _out = (int)val;
                    return _out;
                }

                // For example, {0xAC, 0x02} gives 44 at this step and then 44 + (2 << 7) = 300 on
                // the next byte.
                cur = (byte) (cur & ~0x80);
                val = val + (((long)cur << shift));
                shift += 7;
            }

            throw new PackException(3, "PACK_LENGTH_ERROR");
        }catch(PackException pe){
            return -90006;
        }
    }

    /**
     * Decodes the reply the same way __unpackClearDevToken does; UpdatePushNumCallback also uses
     * it for async replies.
     */
    public static int __unpackUpdatePushNum( Response2 msg) {
        if (msg.retCode != 0) return msg.retCode;
        try{
            int idx = 0;
            long val = 0;
            byte[] data_buff = msg.data;

            int shift = 0;

            // the result is a single varint
            while(idx < data_buff.length){
                byte cur = data_buff[idx++];
                if((cur & 0x80) == 0) {
                    val = val + ((long)cur << shift);
                    int _out = (int)val;
                    return _out;
                }

                cur = (byte) (cur & ~0x80);
                val = val + (((long)cur << shift));
                shift += 7;
            }

            throw new PackException(3, "PACK_LENGTH_ERROR");
        }catch(PackException pe){
            return -90006;
        }
    }

    /**
     * Uses the same varint decoding as __unpackClearDevToken; UploadDevTokenCallback calls it for
     * async replies.
     */
    public static int __unpackUploadDevToken( Response2 msg) {
        if (msg.retCode != 0) return msg.retCode;
        try{
            int idx = 0;
            long val = 0;
            byte[] data_buff = msg.data;

            int shift = 0;

            // the result is a single varint
            while(idx < data_buff.length){
                byte cur = data_buff[idx++];
                if((cur & 0x80) == 0) {
                    val = val + ((long)cur << shift);
                    int _out = (int)val;
                    return _out;
                }

                cur = (byte) (cur & ~0x80);
                val = val + (((long)cur << shift));
                shift += 7;
            }

            throw new PackException(3, "PACK_LENGTH_ERROR");
        }catch(PackException pe){
            return -90006;
        }
    }

    /**
     * 取得PushCenterClient实例,并初始化
     * @return PushCenterClient实例
     */
    public static PushCenterClient get() {
        // Fast path: once the instance is set, it is returned without taking the lock.
        if(uniqInstance != null) return uniqInstance;

        uniqLock_.lock();
        // Checked again under the lock, so when two threads both saw null only one of them creates
        // an instance.
        if(uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }

        uniqInstance = new PushCenterClient();
        uniqLock_.unlock();
        return uniqInstance;
    }

    /**
     * 异步调用clearDevToken (默认超时10秒)
     * @param 	__cb 结果报文处理
     */
    public boolean async_clearDevToken(boolean useApns,final  ClearDevTokenCallback __cb) {
        // 10000 and true fill the timeout and retry parameters of the full overload; every
        // shortcut method in this class passes the same pair.
        return async_clearDevToken(useApns, __cb, 10000, true);
    }

    public boolean async_updatePushNum( int push_num,final  UpdatePushNumCallback __cb) {
        return async_updatePushNum(push_num, __cb, 10000, true);
    }

    public boolean async_uploadDevToken( String dev_token, short push_type, short msg_type,final  UploadDevTokenCallback __cb) {
        return async_uploadDevToken(dev_token, push_type, msg_type, __cb, 10000, true);
    }

    /**
     * 同步调用clearDevToken(默认超时10秒)
     */
    public int clearDevToken( boolean useApns) {
        return clearDevToken(useApns, 10000, true);
    }

    public int updatePushNum( int push_num) {
        return updatePushNum(push_num, 10000, true);
    }

    public int uploadDevToken( String dev_token, short push_type, short msg_type) {
        return uploadDevToken(dev_token, push_type, msg_type, 10000, true);
    }

    public boolean async_clearDevToken( boolean useApns,final  ClearDevTokenCallback __cb,int timeout, boolean retry) {
        // The reply goes to __cb, whose __process decodes it, and the boolean returned here comes
        // directly from asyncCall.
        return asyncCall("PushCenter", "clearDevToken", __packClearDevToken(useApns), __cb, timeout, retry);
    }

    public boolean async_updatePushNum( int push_num,final  UpdatePushNumCallback __cb,int timeout, boolean retry) {
        return asyncCall("PushCenter", "updatePushNum", __packUpdatePushNum(push_num), __cb, timeout, retry);
    }

    public boolean async_uploadDevToken( String dev_token, short push_type, short msg_type,final  UploadDevTokenCallback __cb,int timeout, boolean retry) {
        return asyncCall("PushCenter", "uploadDevToken", __packUploadDevToken(dev_token, push_type, msg_type), __cb, timeout, retry);
    }

    public int clearDevToken( boolean useApns,int timeout, boolean retry) {
        // Blocking round trip of pack, invoke and decode, so the int is the server's nonzero
        // retCode, the decoded result, or -90006 for a truncated reply.
        return __unpackClearDevToken(invoke("PushCenter", "clearDevToken", __packClearDevToken(useApns), timeout, retry));
    }

    public int updatePushNum( int push_num,int timeout, boolean retry) {
        return __unpackUpdatePushNum(invoke("PushCenter", "updatePushNum", __packUpdatePushNum(push_num), timeout, retry));
    }

    public int uploadDevToken( String dev_token, short push_type, short msg_type,int timeout, boolean retry) {
        return __unpackUploadDevToken(invoke("PushCenter", "uploadDevToken", __packUploadDevToken(dev_token, push_type, msg_type), timeout, retry));
    }
}
