/*
 * Decodes a custom-field change response through
 * FriendCenterClient.__unpackModifyFriendCustomField into a long holder. It then passes the result
 * code and that value to process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.LongHolder;

public abstract class ModifyFriendCustomFieldCallback implements PacketProcessor
{
    public ModifyFriendCustomFieldCallback()
    {
    }

    public abstract void process(int resCode, long id1);

    @Override
    public void __process(Response2 response)
    {
        LongHolder id1 = new LongHolder();
        int resCode = FriendCenterClient.__unpackModifyFriendCustomField(response, id1);
        process(resCode, id1.value);
    }
}
