/*
 * Decodes a response into publication records, a boolean and a string via ServiceNumClient. It
 * forwards them, with the error code, to the subclass.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

abstract public class GetAllServiceNumPubRecordsCallback implements PacketProcessor {

    @Override
    public void __process(Response2 _response) {
        ArrayList<PubRecordMsg> out0 = new ArrayList<PubRecordMsg>();
        // The boolean and the string travel in holders because the static unpack call returns only
        // the error code and must set these through value.
        BooleanOutHolder out1 = new BooleanOutHolder();
        StringHolder out2 = new StringHolder();
        int _err = ServiceNumClient.__unpackGetAllServiceNumPubRecords(_response, out0, out1, out2);
        process(_err, out0, out1.value, out2.value);
    }

    abstract public void process(int _err, ArrayList<PubRecordMsg> out0, boolean out1, String out2);
}
