/*
 * Turns a Response2 into a result for the subclass: __process gives a new empty ServiceNumName
 * list and an error holder to ServiceNumSPClient's unpack helper, then passes the code, that same
 * list and the error text to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class SearchServiceNumByNameCallback implements PacketProcessor {
    @Override
    public void __process(Response2 rep) {
        ArrayList<ServiceNumName> arrayList = new ArrayList<ServiceNumName>();
        StringHolder errMsg = new StringHolder();
        int rt = ServiceNumSPClient.__unpackSearchServiceNumByName(rep, arrayList, errMsg);
        process(rt, arrayList, errMsg.value);
        return;
    }

    abstract public void process(int rt, ArrayList<ServiceNumName> arrayList, String errMsg);
}
