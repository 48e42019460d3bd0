/*
 * Turns a GetSingleMsg reply into a process call. OfflineMsgClient.__unpackGetSingleMsg fills an
 * empty record list and a BooleanOutHolder, then process gets the code, the list and hasMore.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;

import app.wire.DeviceRecord;

import java.util.ArrayList;

public abstract class GetSingleMsgCallback implements PacketProcessor
{
    public abstract void process(int code, ArrayList<DeviceRecord> records, boolean hasMore);
    
    @Override
    public void __process(Response2 response)
    {
        ArrayList<DeviceRecord> records = new ArrayList<DeviceRecord>();
        BooleanOutHolder hasMore = new BooleanOutHolder();
        
        int code = OfflineMsgClient.__unpackGetSingleMsg(response, records, hasMore);
        
        process(code, records, hasMore.value);
    }
}
