/*
 * Bridges the packet layer to subclasses: each reply is decoded by CustomerServiceClient and its
 * int result is passed to process.
 */
package com.belrebex.protocol.customerservice;

import callback.PacketProcessor;

import response.Response2;

public abstract class SendMsgToBusinessCallback implements PacketProcessor {
	
	public abstract void process(int res);
	
	@Override
	public void __process(Response2 rep2s) {
		process(CustomerServiceClient.__unpackSendMsgToBusiness(rep2s));
	}

}
