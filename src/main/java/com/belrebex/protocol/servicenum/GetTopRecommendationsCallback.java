/*
 * Fills a string list and a reason from a Response2 through
 * ServiceNumSPClient.__unpackGetTopRecommendations, then passes them with the result code to the
 * abstract process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取置顶推荐回调
 */
public abstract class GetTopRecommendationsCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<String> topRecommendations,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The list starts empty here and is filled in place by the unpack call.
		ArrayList<String> topRecommendations = new ArrayList<String>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetTopRecommendations(response,
				topRecommendations, reason);

		process(resCode, topRecommendations, reason.value);
	}
}
