/*
 * Turns a GetAsstMsg reply into a process call. __process gives
 * OfflineMsgClient.__unpackGetAsstMsg a fresh LongHolder and an empty record list to fill, then
 * passes the code, pgTimestamp and that list to process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

import app.wire.DeviceRecord;

import java.util.ArrayList;

public abstract class GetAsstMsgCallback implements PacketProcessor
{
    public abstract void process(int code, long pgTimestamp, ArrayList<DeviceRecord> records);
    
    @Override
    public void __process(Response2 response)
    {
        LongHolder pgTimestamp = new LongHolder();
        ArrayList<DeviceRecord> records = new ArrayList<DeviceRecord>();
        
        int code = OfflineMsgClient.__unpackGetAsstMsg(response, pgTimestamp, records);
        
        process(code, pgTimestamp.value, records);
    }
}
