/*
 * __process lets ServiceNumClient.__unpackLeaveMsgServiceNum fill a total holder and a message
 * holder, then passes the returned code and both values to the subclass's process. Java evaluates
 * the arguments left to right, so the holders are read after the unpack call.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

import holder.StringHolder;

public abstract class LeaveMsgServiceNumCallback implements PacketProcessor {

    public abstract void process(int returnCode, long total,String returnMsg);

    @Override
    public void __process(Response2 resp) {
        LongHolder total = new LongHolder();
        StringHolder returnMsg = new StringHolder();
        this.process(ServiceNumClient.__unpackLeaveMsgServiceNum(resp, total ,returnMsg), total.value, returnMsg.value);
    }
}
