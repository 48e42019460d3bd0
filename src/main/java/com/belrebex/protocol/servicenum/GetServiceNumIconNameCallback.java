/*
 * Fills a new ServiceNumIconName and a reason from a Response2 through
 * ServiceNumSPClient.__unpackGetServiceNumIconName, then passes them with the result code to
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

/**
 * 获取服务号icon和name等回调
 */
public abstract class GetServiceNumIconNameCallback implements PacketProcessor {
	public abstract void process(int resCode, ServiceNumIconName iconName,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The object is created empty here and filled in place by the unpack call.
		ServiceNumIconName iconName = new ServiceNumIconName();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetServiceNumIconName(
				response, iconName, reason);

		process(resCode, iconName, reason.value);
	}
}
