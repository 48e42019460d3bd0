/*
 * Decodes a Response2 with ServiceNumMgrClient.__unpackGetUrlWhiteList into a string list and a
 * reason, then forwards them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取url白名单
 */
public abstract class GetUrlWhiteListCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<String> whiteList,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The list starts empty here and is filled in place by the unpack call.
		ArrayList<String> whiteList = new ArrayList<String>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetUrlWhiteList(
				response, whiteList, reason);

		process(resCode, whiteList, reason.value);
	}
}
