/*
 * Converts a raw reply for a subclass: __process hands a new ArrayList and a string holder to
 * ServiceNumSPClient.__unpackAddSensitiveWords as outputs.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class AddSensitiveWordsCallback implements PacketProcessor {
    public abstract void process(int ret, ArrayList<String> invalid_words, String err_msg);

    @Override
    public  void __process(Response2 __msg) {
        ArrayList<String> invalid_words = new ArrayList<String>();
        StringHolder err_msg = new StringHolder();
        int ret = ServiceNumSPClient.__unpackAddSensitiveWords(__msg, invalid_words, err_msg);
        // The list object given to the unpack call is passed to process as it is, not its contents
        // copied.
        process(ret, invalid_words, err_msg.value);
    }

}
