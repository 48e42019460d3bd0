/*
 * __process creates a long holder for msg_id and a string holder for url, decodes into them with
 * ServiceNumMgrClient.__unpackAddEssayMaterial, then hands the code and both values to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddEssayMaterialCallback implements PacketProcessor {
    public abstract void process(int ret, long msg_id, String url);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder msg_id = new LongHolder();
        StringHolder url = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddEssayMaterial(__msg, msg_id, url);
        process(ret, msg_id.value, url.value);
    }

}
