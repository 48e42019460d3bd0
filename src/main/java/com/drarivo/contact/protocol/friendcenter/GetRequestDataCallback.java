/*
 * Adapts a raw response for the friend-request query. __process creates empty request and ignore
 * lists and holders, lets FriendCenterClient.__unpackGetRequestData fill them and return the
 * result code, then hands all of it to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.BooleanOutHolder;
import holder.LongHolder;

import java.util.ArrayList;

public abstract class GetRequestDataCallback implements PacketProcessor
{
    public abstract void process(int resCode, ArrayList<FriendRequestInfo> requests, ArrayList<String> ignores, long total, boolean hasMore);

    @Override
    public void __process(Response2 response)
    {
        // New lists are built for every response, so process receives objects no other call
        // shares.
        ArrayList<FriendRequestInfo> requests = new ArrayList<>();
        ArrayList<String> ignores = new ArrayList<>();
        LongHolder total = new LongHolder();
        BooleanOutHolder hasMore = new BooleanOutHolder();
        int resCode = FriendCenterClient.__unpackGetRequestData(response, requests, ignores, total, hasMore);
        process(resCode, requests, ignores, total.value, hasMore.value);
    }
}
