/*
 * Decodes a response into a list of FollowUserGroup records and a string through
 * ServiceNumMgrClient. It hands them, with the error code, to process, whatever that code is.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetFollowUserGroupListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<FollowUserGroup> out0 = new ArrayList<FollowUserGroup>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumMgrClient.__unpackGetFollowUserGroupList(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<FollowUserGroup> out0, String out1);
}
