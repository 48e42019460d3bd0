/*
 * Decodes a response into a boolean and a string through ServiceNumSPClient. Both come back
 * through holders, since the static unpack call returns only the error code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

abstract public class GetChatWaterMarkCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        BooleanOutHolder out0 = new BooleanOutHolder();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetChatWaterMark(_response, out0, out1);
        process(_err, out0.value, out1.value);
    }

    abstract public void process(int _err, boolean out0, String out1);
}
