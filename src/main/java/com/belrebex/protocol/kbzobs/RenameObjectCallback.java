/*
 * Bridges an async renameObject reply to the subclass. __process decodes it with
 * KbzObsClient.__unpackRenameObject into a fresh holder, then passes the code and newName to
 * process.
 */
package com.belrebex.protocol.kbzobs;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class RenameObjectCallback implements PacketProcessor
{
    public abstract void process(int code, String newName);
    
    @Override
    public void __process(Response2 response)
    {
        StringHolder newName = new StringHolder();
        
        int code = KbzObsClient.__unpackRenameObject(response, newName);
        
        process(code, newName.value);
    }
}
