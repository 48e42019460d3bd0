/*
 * Adapts an asynchronous addEmotIcon reply for subclasses: __process decodes the result code and
 * new icon id, then passes both to process.
 */
package com.belrebex.protocol.customsmile;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;

public abstract class AddEmotIconCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response2) {
        // Holds the decoded id. It stays at its default when the reply is an error or the id
        // cannot be decoded.
        LongHolder iconId = new LongHolder();
        process(EmotIconSrvClient.__unpackAddEmotIcon(response2, iconId), iconId.value);
    }

    public abstract void process(int code, long iconId);
}
