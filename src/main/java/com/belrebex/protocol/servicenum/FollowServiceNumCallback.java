package com.belrebex.protocol.servicenum;

import app.net.PacketProcessor;

import app.net.ResponsePacket;

import app.util.StringHolder;

/**
 * Handles the service number follow response and passes the unpacked code and string to process.
 */
public abstract class FollowServiceNumCallback implements PacketProcessor {
    
    @Override
    public void __process(ResponsePacket res) {
        StringHolder stringHolder = new StringHolder();
        int row = ServiceNumClient.__unpackFollowServiceNum(res, stringHolder);
        process(row, stringHolder.value);
    }
    
    /**
     * retCode is the value __unpackFollowServiceNum returned; result is the holder value after
     * unpacking.
     */
    public abstract void process(int retCode, String result);
}
