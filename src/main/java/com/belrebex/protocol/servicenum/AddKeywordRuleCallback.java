/*
 * __process decodes the reply with ServiceNumMgrClient.__unpackAddKeywordRule into a new string
 * holder and gives the code and the tag string to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class AddKeywordRuleCallback implements PacketProcessor {
    public abstract void process(int ret, String tag);

    @Override
    public  void __process(Response2 __msg) {
        StringHolder tag = new StringHolder();
        int ret = ServiceNumMgrClient.__unpackAddKeywordRule(__msg, tag);
        process(ret, tag.value);
    }

}
