/*
 * Turns a GetChatName reply into a process call. OfflineMsgClient.__unpackGetChatName fills two
 * fresh TreeMaps, one keyed by String and one by Long, so entries reach process sorted by key.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import java.util.TreeMap;

public abstract class GetChatNameCallback implements PacketProcessor
{
    public abstract void process(int code, TreeMap<String, String> chatNames, TreeMap<Long, String> groupNames);
    
    @Override
    public void __process(Response2 response)
    {
        TreeMap<String, String> chatNames = new TreeMap<String, String>();
        TreeMap<Long, String> groupNames = new TreeMap<Long, String>();
        
        int code = OfflineMsgClient.__unpackGetChatName(response, chatNames, groupNames);
        
        process(code, chatNames, groupNames);
    }
}
