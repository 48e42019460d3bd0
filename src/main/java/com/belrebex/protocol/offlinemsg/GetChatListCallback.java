/*
 * Turns a GetChatList reply into a process call. OfflineMsgClient.__unpackGetChatList fills an
 * empty DetailPacket list and a fresh LongHolder, and process then receives the code, that list
 * and alertTime.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

import app.wire.DetailPacket;

import java.util.ArrayList;

public abstract class GetChatListCallback implements PacketProcessor
{
    public abstract void process(int code, ArrayList<DetailPacket> data, long alertTime);
    
    @Override
    public void __process(Response2 response)
    {
        ArrayList<DetailPacket> data = new ArrayList<DetailPacket>();
        LongHolder alertTime = new LongHolder();
        
        int code = OfflineMsgClient.__unpackGetChatList(response, data, alertTime);
        
        process(code, data, alertTime.value);
    }
}
