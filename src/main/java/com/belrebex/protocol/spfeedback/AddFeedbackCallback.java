/*
 * Turns a raw response into process(code, reason); Java evaluates arguments left to right, so
 * reason.value is read only after the unpack call returns.
 */
package com.belrebex.protocol.spfeedback;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class AddFeedbackCallback implements PacketProcessor {
    public abstract void process(int i, String str);

    @Override
    public void __process(Response2 response) {
        StringHolder reason = new StringHolder();
        process(SpFeedbackClient.__unpackAddFeedback(response, reason), reason.value);
    }
}
