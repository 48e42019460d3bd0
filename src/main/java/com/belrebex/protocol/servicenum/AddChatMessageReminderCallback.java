/*
 * __process decodes the reply through ServiceNumClient.__unpackAddChatMessageReminder into a new
 * string holder and passes the code and that string to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class AddChatMessageReminderCallback implements PacketProcessor {
    public abstract void process(int ret, String id);

    @Override
    public  void __process(Response2 __msg) {
        StringHolder id = new StringHolder();
        int ret = ServiceNumClient.__unpackAddChatMessageReminder(__msg, id);
        process(ret, id.value);
    }

}
