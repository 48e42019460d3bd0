/*
 * Turns a raw response into an advertisement info object and a string through ServiceNumSPClient's
 * unpack step. It then hands them, with the error code, to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetAdvertisementInfoCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        AdvertisementInfo out0 = new AdvertisementInfo();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumSPClient.__unpackGetAdvertisementInfo(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, AdvertisementInfo out0, String out1);
}
