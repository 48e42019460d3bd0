/*
 * Decodes a Response2 with ServiceNumMgrClient.__unpackGetServiceNumId into a long start index, an
 * int count and a reason, then passes them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;

/**
 * 获取服务号id回调
 */
public abstract class GetServiceNumIdCallback implements PacketProcessor {
	public abstract void process(int resCode, long startIndex, int cnt,
			String reason);

	@Override
	public void __process(Response2 response) {
		// Each output has its own holder; all are unwrapped after the unpack call returns.
		LongHolder startIndex = new LongHolder();
		IntOutHolder cnt = new IntOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetServiceNumId(response,
				startIndex, cnt, reason);

		process(resCode, startIndex.value, cnt.value, reason.value);
	}
}
