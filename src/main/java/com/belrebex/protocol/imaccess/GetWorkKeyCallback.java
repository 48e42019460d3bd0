/*
 * Decodes a getWorkKey reply into a result code and key string through a StringHolder; the
 * unpacker leaves the holder unassigned when rsp.errorCode is nonzero.
 */
package com.belrebex.protocol.imaccess;

import callback.PacketProcessor;

import holder.StringHolder;

import response.Response2;

public abstract class GetWorkKeyCallback implements PacketProcessor
{
    @Override
    public void __process(Response2 rsp)
    {
        StringHolder key_ = new StringHolder();
        process(IMAccessClient.__unpackGetWorkKey(rsp, key_), key_.value);
    }

    public abstract void process(int error, final String key);
}
