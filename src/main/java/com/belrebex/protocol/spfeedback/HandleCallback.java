/*
 * Turns a handle response into process(code, reason), where the code is what the unpack call
 * returns and reason.value is read after that call finishes.
 */
package com.belrebex.protocol.spfeedback;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class HandleCallback implements PacketProcessor {
    public abstract void process(int i, String str);

    @Override
    public void __process(Response2 response) {
        StringHolder reason = new StringHolder();
        process(SpFeedbackClient.__unpackHandle(response, reason), reason.value);
    }
}
