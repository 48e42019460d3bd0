/*
 * Turns a sensitive-word check response into a callback: ServiceNumSPClient's unpack helper fills
 * an empty list and a description holder. process then receives the returned code, the list and
 * the description.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

public abstract class CheckSensitiveWordsCallback implements PacketProcessor {
    public abstract void process(int retCode, ArrayList<String> words, String description);

    @Override
    public void __process(Response2 _resp_) {
        ArrayList<String> words = new ArrayList<>();
        StringHolder desc = new StringHolder();
        int _var_ = ServiceNumSPClient.__unpackCheckSensitiveWords(_resp_, words, desc);
        process(_var_, words, desc.value);
    }
}
