/*
 * For each reply, __process creates media_id and media_url holders, lets
 * ServiceNumMgrClient.__unpackAddPicMaterial write into them, and passes the return code and both
 * values to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddPicMaterialCallback implements PacketProcessor {
    public abstract void process(int ret, long media_id, String media_url);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder media_id = new LongHolder();
        StringHolder media_url = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddPicMaterial(__msg, media_id, media_url);
        process(ret, media_id.value, media_url.value);
    }

}
