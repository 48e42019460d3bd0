/*
 * Decodes a response into a list of service number names and a string through ServiceNumSPClient,
 * then calls process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetAllServiceNumListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<ServiceNumName> out0 = new ArrayList<ServiceNumName>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetAllServiceNumList(_response, out0, out1);
        // process runs whatever _err holds, so implementations must check it before relying on the
        // outputs.
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<ServiceNumName> out0, String out1);
}
