/*
 * Decodes a response into an essay message and a string through ServiceNumClient. It then calls
 * the subclass's process with those values and the error code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetComplaintEssayInfoCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        EssayMsg out0 = new EssayMsg();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetComplaintEssayInfo(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, EssayMsg out0, String out1);
}
