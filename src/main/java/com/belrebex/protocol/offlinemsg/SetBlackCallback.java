/*
 * Decodes a SetBlack reply with OfflineMsgClient.__unpackSetBlack and passes the single resulting
 * code to the subclass's process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

public abstract class SetBlackCallback implements PacketProcessor
{
    public abstract void process(int code);
    
    @Override
    public void __process(Response2 response)
    {
        
        int code = OfflineMsgClient.__unpackSetBlack(response);
        
        process(code);
    }
}
