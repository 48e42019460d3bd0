/*
 * Decodes a response into an int, a list of leave-message entries and a string through
 * ServiceNumSPClient, then calls process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetLeaveMsgListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        IntOutHolder out0 = new IntOutHolder();
        ArrayList<LeaveMsgInfo> out1 = new ArrayList<LeaveMsgInfo>();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetLeaveMsgList(_response, out0, out1, out2);
        // process receives the holder values unwrapped, even when _err is nonzero.
        process(_err, out0.value, out1, out2.value);
    }

    abstract public void process(int _err, int out0, ArrayList<LeaveMsgInfo> out1, String out2);
}
