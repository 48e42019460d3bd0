/*
 * Converts a raw reply for a subclass: __process creates two int holders, for succ_num and
 * max_follow_num, and one string holder for server_url.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

public abstract class AddToFollowUserListCallback implements PacketProcessor {
    public abstract void process(int ret, int succ_num, int max_follow_num, String server_url);

    @Override
    public  void __process(Response2 __msg) {
        IntOutHolder succ_num = new IntOutHolder();
        IntOutHolder max_follow_num = new IntOutHolder();
        StringHolder server_url = new StringHolder();
        // All three holders are outputs of ServiceNumMgrClient.__unpackAddToFollowUserList, and
        // process receives the returned code followed by the holder values in the same order.
        int ret = ServiceNumMgrClient.__unpackAddToFollowUserList(__msg, succ_num, max_follow_num, server_url);
        process(ret, succ_num.value, max_follow_num.value, server_url.value);
    }

}
