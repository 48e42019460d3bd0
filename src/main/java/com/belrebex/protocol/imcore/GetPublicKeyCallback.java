package com.belrebex.protocol.imcore;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

/**
 * Adapter that decodes a getPublicKey reply and passes the return code and the key string to
 * process().
 */
public abstract class GetPublicKeyCallback implements PacketProcessor
{
    // override virtual method.
    @Override
    public void __process(Response2 incoming)
    {
        // unpack parameters from return package.
        StringHolder  publicKey = new StringHolder();
        
        // the user must implement this method to perform application level logic.
        this.process(
            IMCoreClient.__unpackGetPublicKey(incoming, publicKey), 
            publicKey.value
        );
    }
    
    // the user must implement this method.
    public abstract void process(int returnCode, String publicKey);
}
