/*
 * For each reply, __process creates media_id and thumb_url holders, lets
 * ServiceNumMgrClient.__unpackAddVideoMaterial write into them, and passes the return code and
 * both values to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddVideoMaterialCallback implements PacketProcessor {
    public abstract void process(int ret, long media_id, String thumb_url);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder media_id = new LongHolder();
        StringHolder thumb_url = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddVideoMaterial(__msg, media_id, thumb_url);
        process(ret, media_id.value, thumb_url.value);
    }

}
