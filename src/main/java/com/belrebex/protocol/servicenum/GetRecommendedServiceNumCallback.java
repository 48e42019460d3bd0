/*
 * Fills a ServiceNumName list and a reason from a Response2 via
 * ServiceNumSPClient.__unpackGetRecommendedServiceNum, then passes them with the result code to
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取推荐服务号
 */
public abstract class GetRecommendedServiceNumCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<ServiceNumName> serviceNums,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The list starts empty here and is filled in place by the unpack call.
		ArrayList<ServiceNumName> serviceNums = new ArrayList<ServiceNumName>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetRecommendedServiceNum(
				response, serviceNums, reason);

		process(resCode, serviceNums, reason.value);
	}
}
