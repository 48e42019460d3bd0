/*
 * Turns a raw Response2 into a typed result: ServiceNumMgrClient unpacks the return code and error
 * text, which __process then hands to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class RecallPubEssayCallback implements PacketProcessor {
    @Override
    public void __process(Response2 rep) {
        StringHolder errMsg = new StringHolder();
        int rt = ServiceNumMgrClient.__unpackRecallPubEssay(rep, errMsg);
        process(rt, errMsg.value);
        return;
    }

    abstract public void process(int rt, String errMsg);
}
