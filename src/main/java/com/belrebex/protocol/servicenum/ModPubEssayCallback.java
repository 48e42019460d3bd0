/*
 * __process decodes the Response2 through ServiceNumMgrClient.__unpackModPubEssay into a new
 * message holder and hands the returned code and message to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ModPubEssayCallback implements PacketProcessor {

    public abstract void process(int returnCode, String returnMsg);

    @Override
    public void __process(Response2 resp) {
        StringHolder returnMsg = new StringHolder();
        this.process(ServiceNumMgrClient.__unpackModPubEssay(resp, returnMsg), returnMsg.value);
    }
}
