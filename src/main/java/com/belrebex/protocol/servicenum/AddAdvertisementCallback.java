/*
 * Turns a raw reply into typed values for a subclass: __process creates fresh holders, hands them
 * to ServiceNumSPClient.__unpackAddAdvertisement as outputs, then passes the return code and both
 * holder values to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddAdvertisementCallback implements PacketProcessor {
    public abstract void process(int ret, long adver_id, String url);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder adver_id = new LongHolder();
        StringHolder url = new StringHolder();
        int ret = ServiceNumSPClient.__unpackAddAdvertisement(__msg, adver_id, url);
        process(ret, adver_id.value, url.value);
    }

}
