/*
 * Unpacks a Response2 into an int count and a reason via ServiceNumSPClient.__unpackGetTodoNum,
 * then calls process with the result code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

/**
 * 我的待办数量
 */
public abstract class GetTodoNumCallback implements PacketProcessor {
	public abstract void process(int resCode, int cnt, String reason);

	@Override
	public void __process(Response2 response) {
		// The count comes back through a holder and is unwrapped after the call.
		IntOutHolder cnt = new IntOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetTodoNum(response,
				cnt, reason);

		process(resCode, cnt.value, reason.value);
	}
}
