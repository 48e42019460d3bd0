/*
 * Has the same shape as the material essay detail callback but unpacks through ServiceNumClient's
 * NoCheck variant. It yields an essay basic, create info and a string, which it passes to process
 * with the error code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetMaterialEssayDetailNoCheckCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        EssayBasic out0 = new EssayBasic();
        ServiceNumCreateInfo out1 = new ServiceNumCreateInfo();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetMaterialEssayDetailNoCheck(_response, out0, out1, out2);
        process(_err, out0, out1, out2.value);
    }

    abstract public void process(int _err, EssayBasic out0, ServiceNumCreateInfo out1, String out2);
}
