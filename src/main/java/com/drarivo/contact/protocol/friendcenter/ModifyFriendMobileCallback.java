/*
 * Decodes a mobile change response through FriendCenterClient.__unpackModifyFriendMobile into a
 * long holder, then passes the result code and value to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.LongHolder;

public abstract class ModifyFriendMobileCallback implements PacketProcessor
{
    public abstract void process(int resCode, long id);

    @Override
    public void __process(Response2 response)
    {
        LongHolder id = new LongHolder();
        int resCode = FriendCenterClient.__unpackModifyFriendMobile(response, id);
        process(resCode, id.value);
    }
}
