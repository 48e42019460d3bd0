/*
 * Turns a button-click response into a callback: ServiceNumClient decodes the return code and
 * fills the description holder, then both go to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ClickButtonCallback implements PacketProcessor {
    public abstract void process(int retCode, String description);

    @Override
    public void __process(Response2 _resp_) {
        StringHolder desc = new StringHolder();
        int _var_ = ServiceNumClient.__unpackClickButton(_resp_, desc);
        process(_var_, desc.value);
    }
}
