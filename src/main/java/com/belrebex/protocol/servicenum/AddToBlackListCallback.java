/*
 * __process decodes the reply with ServiceNumMgrClient.__unpackAddToBlackList into a new string
 * holder and passes the code and the err_msg value to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class AddToBlackListCallback implements PacketProcessor {
    public abstract void process(int ret, String err_msg);

    @Override
    public  void __process(Response2 __msg) {
        StringHolder err_msg = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddToBlackList(__msg, err_msg);
        process(ret, err_msg.value);
    }

}
