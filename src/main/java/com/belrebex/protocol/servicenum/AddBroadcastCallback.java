/*
 * __process gives new event_id and topic holders to ServiceNumSPClient.__unpackAddBroadcast as
 * outputs, then calls process with the returned code and whatever the two holders hold afterwards.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddBroadcastCallback implements PacketProcessor {
    public abstract void process(int ret, long event_id, String topic);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder event_id = new LongHolder();
        StringHolder topic = new StringHolder();
        int ret = ServiceNumSPClient.__unpackAddBroadcast(__msg, event_id, topic);
        process(ret, event_id.value, topic.value);
    }

}
