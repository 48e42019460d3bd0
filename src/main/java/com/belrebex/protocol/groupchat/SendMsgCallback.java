/*
 * Unpacks a sendMsg reply into a code, two longs and an int for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import holder.IntOutHolder;
import holder.LongHolder;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat sendMsg call, unpacked and handed to process.
 */
public abstract class SendMsgCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // All three holders are new for each reply; their values are read after the unpack call
        // returns, since Java evaluates arguments left to right.
        LongHolder accessId = new LongHolder();
        LongHolder receiveId = new LongHolder();
        IntOutHolder errorMac = new IntOutHolder();
        process(GroupChatClient.__unpackSendMsg(response, accessId, receiveId, errorMac), accessId.value, receiveId.value, errorMac.value);
    }

    public abstract void process(int code, long accessId, long receiveId, int errorMac);
}
