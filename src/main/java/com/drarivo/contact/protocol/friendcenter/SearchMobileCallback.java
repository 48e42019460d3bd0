/*
 * Decodes a search-by-mobile response. FriendCenterClient.__unpackSearchMobile fills a profile
 * photo string and the hasSendReq and isFriend flags, and returns a result code. That code and all
 * three values are then handed to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.BooleanOutHolder;
import holder.StringHolder;

public abstract class SearchMobileCallback implements PacketProcessor
{
    public abstract void process(int resCode, String profilePhoto, boolean hasSendReq, boolean isFriend);

    @Override
    public void __process(Response2 response)
    {
        StringHolder profilePhoto = new StringHolder();
        BooleanOutHolder hasSendReq = new BooleanOutHolder();
        BooleanOutHolder isFriend = new BooleanOutHolder();
        int resCode = FriendCenterClient.__unpackSearchMobile(response, profilePhoto, hasSendReq, isFriend);
        process(resCode, profilePhoto.value, hasSendReq.value, isFriend.value);
    }
}
