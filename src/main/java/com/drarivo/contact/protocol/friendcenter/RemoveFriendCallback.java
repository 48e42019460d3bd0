/*
 * Decodes a remove-friend response through FriendCenterClient.__unpackRemoveFriend into a long
 * holder, then passes the result code and friendId to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.LongHolder;

public abstract class RemoveFriendCallback implements PacketProcessor
{
    public abstract void process(int resCode, long friendId);

    @Override
    public void __process(Response2 response)
    {
        LongHolder friendId = new LongHolder();
        int resCode = FriendCenterClient.__unpackRemoveFriend(response, friendId);
        process(resCode, friendId.value);
    }
}
