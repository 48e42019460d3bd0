/*
 * Decodes a response into an approval info object and a string through ServiceNumSPClient. process
 * receives them with the error code, which it must check itself.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetApproveInfoCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ApproveInfo out0 = new ApproveInfo();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetApproveInfo(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ApproveInfo out0, String out1);
}
