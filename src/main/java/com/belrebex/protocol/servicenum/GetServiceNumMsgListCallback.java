/*
 * Decodes a Response2 with ServiceNumSPClient.__unpackGetServiceNumMsgList into a count, a
 * ServiceNumMsgInfo list and a reason, then hands all of them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取服务号消息列表回调
 */
public abstract class GetServiceNumMsgListCallback implements PacketProcessor {
	public abstract void process(int resCode, int cnt, ArrayList<ServiceNumMsgInfo> serviceNumMsgInfo,
			String reason);

	@Override
	public void __process(Response2 response) {
		// New holders per call; their values are read only after the unpack call has filled them.
		IntOutHolder cnt = new IntOutHolder();
		ArrayList<ServiceNumMsgInfo> serviceNumMsgInfo = new ArrayList<ServiceNumMsgInfo>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetServiceNumMsgList(response,
				cnt, serviceNumMsgInfo, reason);

		process(resCode, cnt.value, serviceNumMsgInfo, reason.value);
	}
}
