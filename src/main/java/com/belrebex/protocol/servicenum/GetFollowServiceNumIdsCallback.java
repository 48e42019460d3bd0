/*
 * Decodes a response into a list of id strings and a string through ServiceNumClient. It then
 * passes them, with the error code, to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetFollowServiceNumIdsCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<String> out0 = new ArrayList<String>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetFollowServiceNumIds(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<String> out0, String out1);
}
