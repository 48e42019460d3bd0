/*
 * Passes a Response2 to ServiceNumClient.__unpackUnCollectEssay, then hands the int it returns and
 * the string it leaves in a StringHolder to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class UnCollectEssayCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response2) {
        StringHolder sh_error = new StringHolder();
        int cb_res = ServiceNumClient.__unpackUnCollectEssay(response2, sh_error);
        process(cb_res, sh_error.value);
    }

    public abstract void process(int i, String str);
}
