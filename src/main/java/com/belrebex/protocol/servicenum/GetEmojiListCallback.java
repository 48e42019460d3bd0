/*
 * Decodes a response into a list of emoji entries and a string via ServiceNumSPClient. The list is
 * created empty here and passed to the unpack call to fill.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetEmojiListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<EmojiInfo> out0 = new ArrayList<EmojiInfo>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetEmojiList(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<EmojiInfo> out0, String out1);
}
