/*
 * Decodes a Response2 with ServiceNumSPClient.__unpackGetPubRecordList into a count, a PubRecord
 * list and a reason, and hands all of them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取信息列表回调
 */
public abstract class GetPubRecordListCallback implements PacketProcessor {
	public abstract void process(int resCode, int cnt, ArrayList<PubRecord> pubRecord,
			String reason);

	@Override
	public void __process(Response2 response) {
		// New holders per call; their values are read only after the unpack call returns.
		IntOutHolder cnt = new IntOutHolder();
		ArrayList<PubRecord> pubRecord = new ArrayList<PubRecord>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetPubRecordList(response,
				cnt, pubRecord, reason);

		process(resCode, cnt.value, pubRecord, reason.value);
	}
}
