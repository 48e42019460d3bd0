/*
 * Decodes a response into a list of advertisement elements plus a string using ServiceNumSPClient,
 * and passes them to the subclass.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetAdvertisementListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        // The list is created empty and passed in, so the unpack call fills this same list rather
        // than returning a new one.
        ArrayList<AdvertisementListElem> out0 = new ArrayList<AdvertisementListElem>();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetAdvertisementList(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, ArrayList<AdvertisementListElem> out0, String out1);
}
