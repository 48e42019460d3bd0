/*
 * Turns a raw Response2 into a typed callback: __process decodes the return code and essay through
 * ServiceNumClient.__unpackLeaveMsgEssay and passes both to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class LeaveMsgEssayCallback implements PacketProcessor
{
    @Override
    public void __process(final Response2 response2) {
        final StringHolder essay = new StringHolder();
        // Arguments are evaluated left to right, so the holder is filled before essay.value is
        // read.
        this.process(ServiceNumClient.__unpackLeaveMsgEssay(response2, essay), essay.value);
    }
    
    public abstract void process(final int retCode, final String essay);
}
