/*
 * Decodes a Response2 with ServiceNumClient.__unpackGetServiceNumBasicInfo into a ServiceNumBasic,
 * a follow flag and a reason, then hands them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;
import holder.StringHolder;

/**
 * 获取服务号基本信息回调
 */
public abstract class GetServiceNumBasicInfoCallback implements PacketProcessor {
	public abstract void process(int resCode, ServiceNumBasic basic, boolean isFollow,
			String reason);

	@Override
	public void __process(Response2 response) {
		ServiceNumBasic basic = new ServiceNumBasic();
		// The flag travels in a BooleanOutHolder so the static unpack call can set it; process
		// gets the plain value.
		BooleanOutHolder isFollow = new BooleanOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumClient.__unpackGetServiceNumBasicInfo(response,
				basic, isFollow, reason);

		process(resCode, basic, isFollow.value, reason.value);
	}
}
