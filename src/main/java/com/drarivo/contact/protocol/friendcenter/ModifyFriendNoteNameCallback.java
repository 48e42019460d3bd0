/*
 * Decodes a note-name change response through FriendCenterClient.__unpackModifyFriendNoteName into
 * a long holder. It then passes the result code and that value to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.LongHolder;

public abstract class ModifyFriendNoteNameCallback implements PacketProcessor
{
    public ModifyFriendNoteNameCallback()
    {
    }

    public abstract void process(int resCode, long id);

    @Override
    public void __process(Response2 response)
    {
        LongHolder id = new LongHolder();
        int resCode = FriendCenterClient.__unpackModifyFriendNoteName(response, id);
        process(resCode, id.value);
    }
}
