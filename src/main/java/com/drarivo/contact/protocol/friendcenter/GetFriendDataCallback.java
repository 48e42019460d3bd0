/*
 * Adapts a raw response for the friend-data query. __process creates empty lists and holders, lets
 * FriendCenterClient.__unpackGetFriendData fill them and return the result code, then passes
 * everything to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.BooleanOutHolder;
import holder.LongHolder;

import java.util.ArrayList;

public abstract class GetFriendDataCallback implements PacketProcessor
{
    public abstract void process(int resCode, ArrayList<FriendInfo> friends, ArrayList<UnfiendInfo> unfriends, long total, boolean hasMore);

    @Override
    public void __process(Response2 response)
    {
        // New lists are built for every response, so process receives objects no other call
        // shares.
        ArrayList<FriendInfo> friends = new ArrayList<>();
        ArrayList<UnfiendInfo> unfriends = new ArrayList<>();
        LongHolder total = new LongHolder();
        BooleanOutHolder hasMore = new BooleanOutHolder();
        int resCode = FriendCenterClient.__unpackGetFriendData(response, friends, unfriends, total, hasMore);
        process(resCode, friends, unfriends, total.value, hasMore.value);
    }
}
