/*
 * Unpacks a Response2 into a new ServiceNumBasicMgr and a reason through
 * ServiceNumMgrClient.__unpackGetServiceNumBaiscByMgr, then calls process with the result code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

/**
 * 管理端获取服务号基本信息
 */
public abstract class GetServiceNumBaiscByMgrCallback implements PacketProcessor {
	public abstract void process(int resCode, ServiceNumBasicMgr basic, String reason);

	@Override
	public void __process(Response2 response) {
		// The object is created empty here and filled in place by the unpack call.
		ServiceNumBasicMgr basic = new ServiceNumBasicMgr();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetServiceNumBaiscByMgr(
				response, basic, reason);

		process(resCode, basic, reason.value);
	}
}
