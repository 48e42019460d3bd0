/*
 * Turns an asynchronous cancel-business reply into one call of process with the decoded result
 * code and reason.
 */
package com.belrebex.protocol.cancellation;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class CancelBusiCallback implements PacketProcessor {
    @Override
    public void __process(Response2 _resp) {
        StringHolder reason = new StringHolder();
        // reason.value is only assigned once decoding reaches the string.
        process(CancellationClient.__unpackCancelBusi(_resp, reason), reason.value);
    }

    public abstract void process(int code, String reason);
}
