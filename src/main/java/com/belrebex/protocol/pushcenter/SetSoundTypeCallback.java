/*
 * Passes a raw reply to a subclass: __process decodes it with IosTokenClient.__unpackSetSoundType
 * and gives the resulting int to process.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

public abstract class SetSoundTypeCallback implements PacketProcessor {
    public abstract void process(int ret);

    @Override
    public  void __process(Response2 __msg) {
        int ret = IosTokenClient.__unpackSetSoundType(__msg);
        process(ret);
    }

}
