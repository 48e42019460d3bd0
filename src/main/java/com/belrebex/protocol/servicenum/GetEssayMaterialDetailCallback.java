/*
 * Decodes a response into one essay material entry and a string through ServiceNumMgrClient. It
 * calls process with them and the error code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetEssayMaterialDetailCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        EssayMaterialInfo out0 = new EssayMaterialInfo();
        StringHolder out1 = new StringHolder();
        int _err = ServiceNumMgrClient.__unpackGetEssayMaterialDetail(_response, out0, out1);
        process(_err, out0, out1.value);
    }

    abstract public void process(int _err, EssayMaterialInfo out0, String out1);
}
