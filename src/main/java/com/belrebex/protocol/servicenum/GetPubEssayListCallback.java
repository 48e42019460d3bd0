package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取文章列表回调
 */
public abstract class GetPubEssayListCallback implements PacketProcessor {
	/**
	 * isFinish is read from a holder the unpack call sets, and is passed alongside the list of
	 * essays.
	 */
	public abstract void process(int resCode, ArrayList<EssayInfo> essays,
			boolean isFinish, String reason);

	@Override
	public void __process(Response2 response) {
		// Decodes via ServiceNumMgrClient.__unpackGetPubEssayList into new containers made here
		// for each response, then unwraps the holders for process.
		ArrayList<EssayInfo> essays = new ArrayList<EssayInfo>();
		BooleanOutHolder isFinish = new BooleanOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetPubEssayList(response,
				essays, isFinish, reason);

		process(resCode, essays, isFinish.value, reason.value);
	}
}
