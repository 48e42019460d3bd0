package com.belrebex.protocol.imcore;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

/**
 * Adapter that decodes a relogin reply and passes the return code and server timestamp to
 * process().
 */
public abstract class ReloginCallback implements PacketProcessor
{
    // override virtual method.
    @Override
    public void __process(Response2 incoming)
    {
        // unpack parameters from return package.
        LongHolder  timestamp = new LongHolder();
        
        // the user must implement this method to perform application level logic.
        this.process(
            IMCoreClient.__unpackRelogin(incoming, timestamp), 
            timestamp.value
        );
    }
    
    // the user must implement this method.
    public abstract void process(int returnCode, long timestamp);
}
