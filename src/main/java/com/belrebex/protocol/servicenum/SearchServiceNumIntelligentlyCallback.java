/*
 * Turns a Response2 into a result for the subclass: __process creates two empty ServiceNumBasic
 * lists, followedSrvInfo and recommendSrvinfo, and gives them with an error holder to
 * ServiceNumClient's unpack helper. It then passes the code, both lists in that order and the
 * error text to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class SearchServiceNumIntelligentlyCallback implements PacketProcessor {
    @Override
    public void __process(Response2 rep) {
        ArrayList<ServiceNumBasic> followedSrvInfo = new ArrayList<ServiceNumBasic>();
        ArrayList<ServiceNumBasic> recommendSrvinfo = new ArrayList<ServiceNumBasic>();
        StringHolder errMsg = new StringHolder();
        int rt = ServiceNumClient.__unpackSearchServiceNumIntelligently(rep, followedSrvInfo, recommendSrvinfo, errMsg);
        process(rt, followedSrvInfo, recommendSrvinfo, errMsg.value);
        return;
    }

    abstract public void process(int rt, ArrayList<ServiceNumBasic> followedSrvInfo, ArrayList<ServiceNumBasic> recommendSrvinfo, String errMsg);
}
