/*
 * __process gives a new string holder to ServiceNumMgrClient.__unpackAddFollowUserGroupMemberBatch
 * as the server_url output and passes the return code and that value to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class AddFollowUserGroupMemberBatchCallback implements PacketProcessor {
    public abstract void process(int ret, String server_url);

    @Override
    public  void __process(Response2 __msg) {
        StringHolder server_url = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddFollowUserGroupMemberBatch(__msg, server_url);
        process(ret, server_url.value);
    }

}
