/*
 * Forwards to process the result code that FriendCenterClient.__unpackReadAllRequest returns for a
 * read-all response. No other values are decoded.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;

public abstract class ReadAllRequestCallback implements PacketProcessor
{
    public abstract void process(int resCode);

    @Override
    public void __process(Response2 response)
    {
        int resCode = FriendCenterClient.__unpackReadAllRequest(response);
        process(resCode);
    }
}
