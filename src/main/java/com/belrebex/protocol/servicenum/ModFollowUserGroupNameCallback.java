/*
 * __process runs ServiceNumMgrClient.__unpackModFollowUserGroupName on the Response2 with a fresh
 * message holder, then calls the abstract process with the returned code and the holder's value.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ModFollowUserGroupNameCallback implements PacketProcessor {

    public abstract void process(int returnCode, String returnMsg);

    @Override
    public void __process(Response2 resp) {
        StringHolder returnMsg = new StringHolder();
        this.process(ServiceNumMgrClient.__unpackModFollowUserGroupName(resp, returnMsg), returnMsg.value);
    }
}
