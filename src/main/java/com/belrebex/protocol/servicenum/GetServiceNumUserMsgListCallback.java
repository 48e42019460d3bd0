/*
 * Decodes a Response2 with ServiceNumSPClient.__unpackGetServiceNumUserMsgList into an int lastId,
 * a ServiceNumUserMsg and a reason, then passes them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

/**
 * 获取服务号用户消息列表回调
 */
public abstract class GetServiceNumUserMsgListCallback implements PacketProcessor {
	public abstract void process(int resCode, int lastId, ServiceNumUserMsg userMsg,
			String reason);

	@Override
	public void __process(Response2 response) {
		// lastId needs a holder, while userMsg is an object filled in place.
		IntOutHolder lastId = new IntOutHolder();
		ServiceNumUserMsg userMsg = new ServiceNumUserMsg();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetServiceNumUserMsgList(
				response, lastId, userMsg, reason);

		process(resCode, lastId.value, userMsg, reason.value);
	}
}
