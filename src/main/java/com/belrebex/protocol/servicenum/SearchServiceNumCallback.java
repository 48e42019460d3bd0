/*
 * Turns a Response2 into a result for the subclass: __process gives a new empty ServiceNumBasic
 * list and an error holder to ServiceNumMgrClient's unpack helper, then passes the code, that list
 * and the error text to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class SearchServiceNumCallback implements PacketProcessor {
    @Override
    public void __process(Response2 rep) {
        ArrayList<ServiceNumBasic> srvInfo = new ArrayList<ServiceNumBasic>();
        StringHolder errMsg = new StringHolder();
        int rt = ServiceNumMgrClient.__unpackSearchServiceNum(rep, srvInfo, errMsg);
        process(rt, srvInfo, errMsg.value);
        return;
    }

    abstract public void process(int rt, ArrayList<ServiceNumBasic> srvInfo, String errMsg);
}
