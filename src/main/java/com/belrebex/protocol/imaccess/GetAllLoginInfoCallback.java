/*
 * Turns a getAllLoginInfo reply into a result code and a new list of LoginInfo records filled by
 * IMAccessClient.__unpackGetAllLoginInfo, then gives both to the subclass.
 */
package com.belrebex.protocol.imaccess;

import callback.PacketProcessor;

import response.Response2;

import java.util.ArrayList;

public abstract class GetAllLoginInfoCallback implements PacketProcessor
{
    @Override
    public void __process(Response2 rsp)
    {
        ArrayList<LoginInfo> outlst_ = new ArrayList<LoginInfo>();
        process(IMAccessClient.__unpackGetAllLoginInfo(rsp, outlst_), outlst_);
    }

    public abstract void process(int error, final ArrayList<LoginInfo> outlst);
}
