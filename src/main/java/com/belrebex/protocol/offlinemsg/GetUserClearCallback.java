/*
 * Turns a GetUserClear reply into a process call. OfflineMsgClient.__unpackGetUserClear fills two
 * fresh LongHolders and an empty gids list, then process receives the code, singleTimestamp,
 * groupTimestamp and the list.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

import java.util.ArrayList;

public abstract class GetUserClearCallback implements PacketProcessor
{
    public abstract void process(int code, long singleTimestamp, long groupTimestamp, ArrayList<Long> gids);
    
    @Override
    public void __process(Response2 response)
    {
        LongHolder singleTimestamp = new LongHolder();
        LongHolder groupTimestamp = new LongHolder();
        ArrayList<Long> gids = new ArrayList<Long>();
        
        int code = OfflineMsgClient.__unpackGetUserClear(response, singleTimestamp, groupTimestamp, gids);
        
        process(code, singleTimestamp.value, groupTimestamp.value, gids);
    }
}
