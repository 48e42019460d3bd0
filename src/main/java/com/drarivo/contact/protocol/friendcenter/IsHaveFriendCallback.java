/*
 * Decodes the friend-check response through FriendCenterClient.__unpackIsHaveFriend into a boolean
 * holder. It then reports the result code and that boolean to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.BooleanOutHolder;

public abstract class IsHaveFriendCallback implements PacketProcessor
{
    public IsHaveFriendCallback()
    {
    }

    public abstract void process(int resCode, boolean ret);

    @Override
    public void __process(Response2 response)
    {
        BooleanOutHolder ret = new BooleanOutHolder();
        int resCode = FriendCenterClient.__unpackIsHaveFriend(response, ret);
        process(resCode, ret.value);
    }
}
