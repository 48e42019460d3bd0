/*
 * Adapts a bind reply into one result code, decoded by IMAccessClient.__unpackBind, for the
 * subclass's process to handle.
 */
package com.belrebex.protocol.imaccess;

import callback.PacketProcessor;

import response.Response2;

public abstract class BindCallback implements PacketProcessor
{
    @Override
    public void __process(Response2 rsp)
    {
        process(IMAccessClient.__unpackBind(rsp));
    }

    public abstract void process(int error);
}
