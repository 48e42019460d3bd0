/*
 * Adapts a follow-service response: __process unpacks it with ServiceNumClient into one string
 * holder and passes the returned int and that string to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class FollowServiceNumCallback implements PacketProcessor {
    
    @Override
    public void __process(Response2 res) {
        StringHolder stringHolder = new StringHolder();
        int row = ServiceNumClient.__unpackFollowServiceNum(res, stringHolder);
        process(row, stringHolder.value);
    }
    
    public abstract void process(int retCode, String result);
}
