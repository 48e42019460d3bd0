package com.belrebex.protocol.fileoptcenter;

import packer.PackBuffer;

import response.Response2;

import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;
import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Client for the FileOptCenter service: getUploadInfo tells it about a file and gets back where to
 * upload it.
 */
public class FileOptCenterClient extends ClientHandler {
    private static volatile FileOptCenterClient uniqInstance = null;
    private static final ReentrantLock uniqLock_ = new ReentrantLock();

    public static FileOptCenterClient get() {
        if (uniqInstance != null) return uniqInstance;
        uniqLock_.lock();
        try {
            if (uniqInstance == null) {
                uniqInstance = new FileOptCenterClient();
            }
            return uniqInstance;
        } finally {
            uniqLock_.unlock();
        }
    }

    /** Packs the one argument: a field count of 1, the struct tag, then the file's description. */
    public static byte[] __packGetUploadInfo(FileUploadBaseInfo info) {
        byte[] arr = new byte[2 + info.size()];
        PackBuffer _b = new PackBuffer();
        _b.setBuffer(arr);
        _b.writeByte((byte) 1);
        _b.writeByte(PackBuffer.STRUCT);
        info.packData(_b);
        return arr;
    }

    /**
     * Reads the status, then the upload place and a message. A nonzero transport code is passed
     * through; a reply that does not unpack gives -90006.
     */
    public static int __unpackGetUploadInfo(Response2 response, PreUploadInfo info, StringBuilder message) {
        if (response.retCode != 0) return response.retCode;
        PackBuffer _b = new PackBuffer();
        _b.setBuffer(response.data);
        int ret;
        try {
            ret = (int) _b.readLong();
        } catch (PackException e) {
            return -90006;
        }
        try {
            if (_b.readByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_b.readHeader().type, PackBuffer.STRUCT))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            info.unpackData(_b);
            if (!PackBuffer.matchType(_b.readHeader().type, PackBuffer.STRING))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            message.append(_b.readString());
        } catch (PackException e) {
            if (ret != 0) return ret;
            return -90006;
        }
        return ret;
    }

    public boolean async_getUploadInfo(FileUploadBaseInfo info, GetUploadInfoCallback callback) {
        return asyncCall("FileOptCenter", "getUploadInfo", __packGetUploadInfo(info), callback, 10000, true);
    }
}
