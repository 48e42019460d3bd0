/*
 * Decodes a getLoginStatics reply into a result code, a string list and a lastHour integer, with
 * IntOutHolder as an out-parameter, then passes all three to the subclass's process.
 */
package com.belrebex.protocol.imaccess;

import callback.PacketProcessor;

import holder.IntOutHolder;

import response.Response2;

import java.util.ArrayList;

public abstract class GetLoginStaticsCallback implements PacketProcessor
{
    @Override
    public void __process(Response2 rsp)
    {
        ArrayList<String> info_ = new ArrayList<String>();
        IntOutHolder lastHour_ = new IntOutHolder();
        process(IMAccessClient.__unpackGetLoginStatics(rsp, info_, lastHour_), info_, lastHour_.value);
    }

    public abstract void process(int error, final ArrayList<String> info, int lastHour);
}
