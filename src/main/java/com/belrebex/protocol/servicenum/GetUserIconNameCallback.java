/*
 * Fills a String-keyed TreeMap of UserIconName and a reason from a Response2 via
 * ServiceNumSPClient.__unpackGetUserIconName, then passes them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.TreeMap;

/**
 * 获取用户icon和name等回调
 */
public abstract class GetUserIconNameCallback implements PacketProcessor {
	public abstract void process(int resCode,
			TreeMap<String, UserIconName> userIconNames, String reason);

	@Override
	public void __process(Response2 response) {
		// A TreeMap keeps its entries sorted by key, so process sees them in key order.
		TreeMap<String, UserIconName> userIconNames = new TreeMap<String, UserIconName>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetUserIconName(response,
				userIconNames, reason);

		process(resCode, userIconNames, reason.value);
	}
}
