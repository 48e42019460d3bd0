/*
 * Turns an unread-request-count response into a call to process.
 * FriendCenterClient.__unpackGetUnReadRequestCnt fills total, the count and hasMore, and its
 * result code is forwarded together with those three values.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;
import response.Response2;
import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;

public abstract class GetUnReadRequestCntCallback implements PacketProcessor
{
    public abstract void process(int resCode, long total, int cnt_, boolean hasMore);

    @Override
    public void __process(Response2 response)
    {
        LongHolder total = new LongHolder();
        IntOutHolder cnt_ = new IntOutHolder();
        BooleanOutHolder hasMore = new BooleanOutHolder();
        int resCode = FriendCenterClient.__unpackGetUnReadRequestCnt(response, total, cnt_, hasMore);
        process(resCode, total.value, cnt_.value, hasMore.value);
    }
}
