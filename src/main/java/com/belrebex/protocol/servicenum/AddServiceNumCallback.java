/*
 * __process creates service_id and invite_info holders, decodes into them with
 * ServiceNumMgrClient.__unpackAddServiceNum, then calls process with the returned code and both
 * holder values.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddServiceNumCallback implements PacketProcessor {
    public abstract void process(int ret, long service_id, String invite_info);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder service_id = new LongHolder();
        StringHolder invite_info = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddServiceNum(__msg, service_id, invite_info);
        process(ret, service_id.value, invite_info.value);
    }

}
