/*
 * Decodes a Response2 with ServiceNumMgrClient.__unpackGetTimerPubRecordList into a PubRecord list
 * and a reason, then forwards them with the result code to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取定时消息列表回调
 */
public abstract class GetTimerPubRecordListCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<PubRecord> records, String reason);

	@Override
	public void __process(Response2 response) {
		// The list starts empty here and is filled in place by the unpack call.
		ArrayList<PubRecord> records = new ArrayList<PubRecord>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetTimerPubRecordList(response,
				records, reason);

		process(resCode, records, reason.value);
	}
}
