/*
 * Unpacks a Response2 into a new ServiceNumButtonInfo and a reason via
 * ServiceNumMgrClient.__unpackGetServiceNumButtons, then calls process with the result code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

/**
 * 获取服务号菜单回调
 */
public abstract class GetServiceNumButtonsCallback implements PacketProcessor {
	public abstract void process(int resCode, ServiceNumButtonInfo buttonInfo,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The object is created empty here and filled in place by the unpack call.
		ServiceNumButtonInfo buttonInfo = new ServiceNumButtonInfo();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetServiceNumButtons(
				response, buttonInfo, reason);

		process(resCode, buttonInfo, reason.value);
	}
}
