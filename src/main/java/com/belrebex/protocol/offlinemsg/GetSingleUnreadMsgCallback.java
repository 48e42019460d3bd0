/*
 * Decodes a GetSingleUnreadMsg reply. OfflineMsgClient.__unpackGetSingleUnreadMsg fills an empty
 * record list, and process then receives the code and that same list.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import app.wire.DeviceRecord;

import java.util.ArrayList;

public abstract class GetSingleUnreadMsgCallback implements PacketProcessor
{
    public abstract void process(int code, ArrayList<DeviceRecord> records);
    
    @Override
    public void __process(Response2 response)
    {
        ArrayList<DeviceRecord> records = new ArrayList<DeviceRecord>();
        
        int code = OfflineMsgClient.__unpackGetSingleUnreadMsg(response, records);
        
        process(code, records);
    }
}
