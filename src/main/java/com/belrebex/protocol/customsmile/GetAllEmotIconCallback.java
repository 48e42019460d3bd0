/*
 * Adapts an asynchronous getAllEmotIcon reply: __process decodes into a fresh count holder and
 * list, then passes the code, total count and list to process.
 */
package com.belrebex.protocol.customsmile;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;

import java.util.ArrayList;

public abstract class GetAllEmotIconCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response2) {
        IntOutHolder totalCount = new IntOutHolder();
        // A new list per reply keeps records from separate replies apart. On a decode error the
        // list can still hold a partial result.
        ArrayList<IconDetail> result = new ArrayList<IconDetail>();
        process(EmotIconSrvClient.__unpackGetAllEmotIcon(response2, totalCount, result), totalCount.value, result);
    }

    public abstract void process(int code, int totalCount, ArrayList<IconDetail> result);
}
