/*
 * Decodes a Response2 via ServiceNumSPClient.__unpackGetServiceNumList into a page number, a
 * ServiceNumBasic list and a reason, then forwards them with the result code to the subclass's
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取服务号列表回调
 */
public abstract class GetServiceNumListCallback implements PacketProcessor {
	public abstract void process(int resCode, int pageNo, ArrayList<ServiceNumBasic> accounts,
			String reason);

	@Override
	public void __process(Response2 response) {
		// Fresh holders and list for each response, so nothing carries over from an earlier
		// callback.
		IntOutHolder pageNo = new IntOutHolder();
		ArrayList<ServiceNumBasic> accounts = new ArrayList<ServiceNumBasic>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetServiceNumList(response,
				pageNo, accounts, reason);

		process(resCode, pageNo.value, accounts, reason.value);
	}
}
