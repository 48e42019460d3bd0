/*
 * Decodes a GetGroupChatName reply by letting OfflineMsgClient.__unpackGetGroupChatName fill a
 * fresh TreeMap keyed by Long. process receives it sorted by key.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import java.util.TreeMap;

public abstract class GetGroupChatNameCallback implements PacketProcessor
{
    public abstract void process(int code, TreeMap<Long, String> chatNames);
    
    @Override
    public void __process(Response2 response)
    {
        TreeMap<Long, String> chatNames = new TreeMap<Long, String>();
        
        int code = OfflineMsgClient.__unpackGetGroupChatName(response, chatNames);
        
        process(code, chatNames);
    }
}
