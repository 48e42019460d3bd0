/*
 * Decodes a response into a list of leave-message entries and a string via ServiceNumClient.
 * Unlike the essay leave-message list, no boolean comes back.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetEssayMyLeaveMsgListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<LeaveMsgInfo> out0 = new ArrayList<LeaveMsgInfo>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetEssayMyLeaveMsgList(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<LeaveMsgInfo> out0, String out1);
}
