/*
 * Turns a CheckDelData reply into a process call. __process gives
 * OfflineMsgClient.__unpackCheckDelData a fresh LongHolder and an empty list to fill, then hands
 * process the code, pg_timestamp and that same list object.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

import app.wire.ListPacket;

import java.util.ArrayList;

public abstract class CheckDelDataCallback implements PacketProcessor
{
    public abstract void process(int code, long pg_timestamp, ArrayList<ListPacket> singlePacket);
    
    @Override
    public void __process(Response2 response)
    {
        LongHolder pg_timestamp = new LongHolder();
        ArrayList<ListPacket> singlePacket = new ArrayList<ListPacket>();
        
        int code = OfflineMsgClient.__unpackCheckDelData(response, pg_timestamp, singlePacket);
        
        process(code, pg_timestamp.value, singlePacket);
    }
}
