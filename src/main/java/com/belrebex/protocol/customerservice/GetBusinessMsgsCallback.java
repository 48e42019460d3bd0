/*
 * Decodes an asynchronous get-business-messages reply into a new message list and an upLoadFull
 * flag, then passes both with the result code to process.
 */
package com.belrebex.protocol.customerservice;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;

import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;

import java.util.ArrayList;

public abstract class GetBusinessMsgsCallback implements PacketProcessor {
    @Override
    public void __process(Response2 _resp) {
        ArrayList<BusinessChatMsg> msgs = new ArrayList<BusinessChatMsg>();
        BooleanOutHolder upLoadFull = new BooleanOutHolder();
        // A new list and holder are made for each reply, so separate replies never share them.
        process(CustomerServiceKFClient.__unpackGetBusinessMsgs(_resp, msgs, upLoadFull), msgs, upLoadFull.value);
    }

    public abstract void process(int code, ArrayList<BusinessChatMsg> msgs, boolean upLoadFull);
}
