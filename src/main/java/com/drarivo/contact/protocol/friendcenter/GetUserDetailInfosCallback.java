/*
 * Decodes a user-detail response through FriendCenterClient.__unpackGetUserDetailInfos into a
 * string holder. It then forwards the result code and that string to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.StringHolder;

public abstract class GetUserDetailInfosCallback implements PacketProcessor
{
    public GetUserDetailInfosCallback()
    {
    }

    public abstract void process(int resCode, String infos);

    @Override
    public void __process(Response2 response)
    {
        StringHolder infos = new StringHolder();
        int resCode = FriendCenterClient.__unpackGetUserDetailInfos(response, infos);
        process(resCode, infos.value);
    }
}
