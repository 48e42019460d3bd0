package com.belrebex.protocol.imcore;

import callback.PacketProcessor;

import response.Response2;

import holder.ByteArrayHolder;

/**
 * Adapter that decodes an exchangeKey reply and passes the return code and the server key bytes to
 * process().
 */
public abstract class ExchangeKeyCallback implements PacketProcessor
{
    // override virtual method.
    @Override
    public void __process(Response2 incoming)
    {
        // unpack parameters from return package.
        ByteArrayHolder  workKey = new ByteArrayHolder();
        // Starts as null, so process() receives null whenever the reply carries an error code or
        // fails to decode.
        workKey.value            = null;
        
        // the user must implement this method to perform application level logic.
        this.process(
            IMCoreClient.__unpackExchangeKey(incoming, workKey), 
            workKey.value
        );
    }
    
    // the user must implement this method.
    public abstract void process(int returnCode, byte[] workKey);
}
