/*
 * Decodes a GetSingleChatName reply by letting OfflineMsgClient.__unpackGetSingleChatName fill a
 * fresh TreeMap keyed by String. process receives it sorted by key.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import java.util.TreeMap;

public abstract class GetSingleChatNameCallback implements PacketProcessor
{
    public abstract void process(int code, TreeMap<String, String> chatNames);
    
    @Override
    public void __process(Response2 response)
    {
        TreeMap<String, String> chatNames = new TreeMap<String, String>();
        
        int code = OfflineMsgClient.__unpackGetSingleChatName(response, chatNames);
        
        process(code, chatNames);
    }
}
