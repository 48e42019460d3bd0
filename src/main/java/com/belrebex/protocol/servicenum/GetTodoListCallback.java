/*
 * Decodes a Response2 via ServiceNumSPClient.__unpackGetTodoList into a page number, an
 * ApproveBasicInfo list and a reason, then forwards them with the result code to the subclass's
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 我的待办列表
 */
public abstract class GetTodoListCallback implements PacketProcessor {
	public abstract void process(int resCode, int pageNo, ArrayList<ApproveBasicInfo> entityList, String reason);

	@Override
	public void __process(Response2 response) {
		// Fresh holders and list for each response, so nothing carries over from an earlier
		// callback.
		IntOutHolder pageNo = new IntOutHolder();
		ArrayList<ApproveBasicInfo> entityList = new ArrayList<ApproveBasicInfo>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetTodoList(response,
				pageNo, entityList, reason);

		process(resCode, pageNo.value, entityList, reason.value);
	}
}
