/*
 * Adapts the raw getUploadInfo reply: __process unpacks it through FileOptCenterClient and passes
 * the result to the subclass's process.
 */
package com.belrebex.protocol.fileoptcenter;

import callback.PacketProcessor;

import response.Response2;

import com.belrebex.protocol.fileoptstruct.PreUploadInfo;

/**
 * Delivers the getUploadInfo status with the upload place and the service's message.
 */
public abstract class GetUploadInfoCallback implements PacketProcessor {
    public abstract void process(int retCode, PreUploadInfo info, String message);

    @Override
    public void __process(Response2 response) {
        // New objects on each call, so process never gets null; on a nonzero status, info may hold
        // only its defaults or a partly read reply.
        PreUploadInfo info = new PreUploadInfo();
        StringBuilder message = new StringBuilder();
        int ret = FileOptCenterClient.__unpackGetUploadInfo(response, info, message);
        process(ret, info, message.toString());
    }
}
