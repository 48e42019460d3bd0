/*
 * Converts a raw reply for a subclass: new holders for group_id and server_url are given to
 * ServiceNumMgrClient.__unpackAddFollowUserGroup, and process receives the returned code with both
 * holder values.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

public abstract class AddFollowUserGroupCallback implements PacketProcessor {
    public abstract void process(int ret, long group_id, String server_url);

    @Override
    public  void __process(Response2 __msg) {
        LongHolder group_id = new LongHolder();
        StringHolder server_url = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddFollowUserGroup(__msg, group_id, server_url);
        process(ret, group_id.value, server_url.value);
    }

}
