/*
 * Turns a raw export-records response into a typed call: __process unpacks it through
 * ServiceNumSPClient into two string holders, then hands the returned int and both strings to the
 * subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class ExportPubRecordsCallback implements PacketProcessor {
    
    @Override
    public void __process(Response2 res) {
        StringHolder stringHolder = new StringHolder();
        StringHolder secondHolder = new StringHolder();
        int row = ServiceNumSPClient.__unpackExportPubRecords(res, stringHolder, secondHolder);
        process(row, stringHolder.value, secondHolder.value);
    }
    
    public abstract void process(int retCode, String first, String second);
}
