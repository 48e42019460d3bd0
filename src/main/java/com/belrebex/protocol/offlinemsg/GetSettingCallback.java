/*
 * Turns a GetSetting reply into a process call. __process creates seven empty lists and a
 * BooleanOutHolder, lets OfflineMsgClient.__unpackGetSetting fill them, then passes the code and
 * all eight values to process. Each reply gets new objects, so nothing carries over between
 * replies.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;

import java.util.ArrayList;

public abstract class GetSettingCallback implements PacketProcessor
{
    public abstract void process(int code, ArrayList<Long> topGid, ArrayList<Long> muteGid, ArrayList<Long> blackUid, ArrayList<String> cid, ArrayList<String> blackCid, boolean notifySwitch, ArrayList<String> topCid, ArrayList<String> muteCid);
    
    @Override
    public void __process(Response2 response)
    {
        ArrayList<Long> topGid = new ArrayList<Long>();
        ArrayList<Long> muteGid = new ArrayList<Long>();
        ArrayList<Long> blackUid = new ArrayList<Long>();
        ArrayList<String> cid = new ArrayList<String>();
        ArrayList<String> blackCid = new ArrayList<String>();
        BooleanOutHolder notifySwitch = new BooleanOutHolder();
        ArrayList<String> topCid = new ArrayList<String>();
        ArrayList<String> muteCid = new ArrayList<String>();
        
        // The arguments follow the same order that process declares. notifySwitch arrives through
        // a holder because a boolean argument cannot be filled in place.
        int code = OfflineMsgClient.__unpackGetSetting(response, topGid, muteGid, blackUid, cid, blackCid, notifySwitch, topCid, muteCid);
        
        process(code, topGid, muteGid, blackUid, cid, blackCid, notifySwitch.value, topCid, muteCid);
    }
}
