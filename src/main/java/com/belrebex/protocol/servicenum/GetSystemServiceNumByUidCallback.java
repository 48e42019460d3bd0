/*
 * Fills a list of Long ids and a reason from a Response2 through
 * ServiceNumSrvClient.__unpackGetSystemServiceNumByUid, then passes them with the result code to
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

/**
 * 根据uid获取系统服务号ID
 */
public abstract class GetSystemServiceNumByUidCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<Long> serviceNumId,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The list starts empty here and is filled in place by the unpack call.
		ArrayList<Long> serviceNumId = new ArrayList<Long>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSrvClient.__unpackGetSystemServiceNumByUid(
				response, serviceNumId, reason);

		process(resCode, serviceNumId, reason.value);
	}
}
