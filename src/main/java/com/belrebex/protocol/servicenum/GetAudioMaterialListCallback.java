/*
 * Decodes a response into an int, a list of audio material entries and a string via
 * ServiceNumMgrClient, then calls process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetAudioMaterialListCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        IntOutHolder out0 = new IntOutHolder();
        ArrayList<AudioMaterialInfo> out1 = new ArrayList<AudioMaterialInfo>();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumMgrClient.__unpackGetAudioMaterialList(_response, out0, out1, out2);
        // Holder values are read only after the unpack call has returned, once it has had the
        // chance to set them.
        process(_err, out0.value, out1, out2.value);
    }

    abstract public void process(int _err, int out0, ArrayList<AudioMaterialInfo> out1, String out2);
}
