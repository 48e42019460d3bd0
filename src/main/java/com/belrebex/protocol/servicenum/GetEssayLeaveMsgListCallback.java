/*
 * Decodes a response into leave-message entries, a boolean and a string via ServiceNumClient, and
 * forwards them to the subclass.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetEssayLeaveMsgListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<LeaveMsgInfo> out0 = new ArrayList<LeaveMsgInfo>();
        BooleanOutHolder out1 = new BooleanOutHolder();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetEssayLeaveMsgList(_response, out0, out1, out2);
        // The boolean is unwrapped from its holder only after unpacking, and process runs even
        // when _err is nonzero.
        process(_err, out0, out1.value, out2.value);
    }

    abstract public void process(int _err, ArrayList<LeaveMsgInfo> out0, boolean out1, String out2);
}
