/*
 * Decodes a Response2 via ServiceNumClient.__unpackGetServiceNumPubRecords into a PubRecordMsg
 * list, a finish flag and a reason, then forwards them with the result code to the abstract
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取服务号信息回调
 */
public abstract class GetServiceNumPubRecordsCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<PubRecordMsg> pubRecords,
			boolean isFinish, String reason);

	@Override
	public void __process(Response2 response) {
		// The list and holders are created per response, and the flag is unwrapped only after
		// unpacking.
		ArrayList<PubRecordMsg> pubRecords = new ArrayList<PubRecordMsg>();
		BooleanOutHolder isFinish = new BooleanOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumClient.__unpackGetServiceNumPubRecords(
				response, pubRecords, isFinish, reason);

		process(resCode, pubRecords, isFinish.value, reason.value);
	}
}
