/*
 * __process decodes the reply with PushCenterClient.__unpackUpdatePushNum, which gives a nonzero
 * retCode, the decoded value or -90006, and passes that int to process.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

public abstract class UpdatePushNumCallback implements PacketProcessor {
    public abstract void process(int ret);

    @Override
    public  void __process(Response2 __msg) {
        int ret = PushCenterClient.__unpackUpdatePushNum(__msg);
        process(ret);
    }

}
