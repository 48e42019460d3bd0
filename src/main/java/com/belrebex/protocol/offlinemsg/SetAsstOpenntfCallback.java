/*
 * Decodes a SetAsstOpenntf reply with OfflineMsgClient.__unpackSetAsstOpenntf and passes the
 * resulting code, its only output, to the subclass's process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

public abstract class SetAsstOpenntfCallback implements PacketProcessor
{
    public abstract void process(int code);
    
    @Override
    public void __process(Response2 response)
    {
        
        int code = OfflineMsgClient.__unpackSetAsstOpenntf(response);
        
        process(code);
    }
}
