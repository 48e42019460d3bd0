/*
 * Has the same shape as the essay detail callback but unpacks through ServiceNumClient's NoCheck
 * variant. It yields essay info, create info and a string, which it passes to process together
 * with the error code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

abstract public class GetEssayDetailNoCheckCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        EssayInfo out0 = new EssayInfo();
        ServiceNumCreateInfo out1 = new ServiceNumCreateInfo();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetEssayDetailNoCheck(_response, out0, out1, out2);
        process(_err, out0, out1, out2.value);
    }

    abstract public void process(int _err, EssayInfo out0, ServiceNumCreateInfo out1, String out2);
}
