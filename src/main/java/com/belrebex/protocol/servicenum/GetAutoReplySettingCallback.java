/*
 * Decodes a response into an auto-reply setting object and a string through ServiceNumMgrClient.
 * It hands both, with the error code, to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetAutoReplySettingCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        AutoReplySetting out0 = new AutoReplySetting();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumMgrClient.__unpackGetAutoReplySetting(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, AutoReplySetting out0, String out1);
}
