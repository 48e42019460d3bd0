/*
 * Decodes a send reply through CustomerServiceKFClient and hands the result code, sender and
 * server time to the subclass's process.
 */
package com.belrebex.protocol.customerservice;

import holder.LongHolder;

import callback.PacketProcessor;

import response.Response2;

public abstract class SendMsgToUserCallback implements PacketProcessor {
	
	public abstract void process(int res, long sender, long svrTime);
	
	@Override
	public void __process(Response2 rep2s) {
		// The holders act as out-parameters that the unpack call fills in; their values are read
		// only after it returns.
		LongHolder sender = new LongHolder();
		LongHolder svrTime = new LongHolder();
		int res = CustomerServiceKFClient.__unpackSendMsgToUser(rep2s, sender, svrTime);
		
		process(res, sender.value, svrTime.value);
	}

}
