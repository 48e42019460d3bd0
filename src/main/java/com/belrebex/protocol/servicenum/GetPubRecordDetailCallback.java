/*
 * Unpacks a Response2 into a new PubRecord and a reason with
 * ServiceNumSPClient.__unpackGetPubRecordDetail, then calls process with the result code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

/**
 * 获取信息详情回调
 */
public abstract class GetPubRecordDetailCallback implements PacketProcessor {
	public abstract void process(int resCode, PubRecord pubRecord, String reason);

	@Override
	public void __process(Response2 response) {
		// The record is created empty here and filled in place by the unpack call.
		PubRecord pubRecord = new PubRecord();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetPubRecordDetail(response,
				pubRecord, reason);

		process(resCode, pubRecord, reason.value);
	}
}
