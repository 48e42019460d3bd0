/*
 * Adapts an asynchronous move2Front reply: __process decodes the result code and passes it to
 * process.
 */
package com.belrebex.protocol.customsmile;

import callback.PacketProcessor;

import response.Response2;

public abstract class Move2FrontCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response2) {
        process(EmotIconSrvClient.__unpackMove2Front(response2));
    }

    public abstract void process(int code);
}
