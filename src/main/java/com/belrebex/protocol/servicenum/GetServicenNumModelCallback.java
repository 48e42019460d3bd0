/*
 * Unpacks a Response2 into an int modelSwitch and a reason via
 * ServiceNumSrvClient.__unpackGetServicenNumModel, then calls process with the result code.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

/**
 * 获取服务号模块开关
 */
public abstract class GetServicenNumModelCallback implements PacketProcessor {
	public abstract void process(int resCode, int modelSwitch, String reason);

	@Override
	public void __process(Response2 response) {
		// The int comes back through a holder and is unwrapped after the call.
		IntOutHolder modelSwitch = new IntOutHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSrvClient.__unpackGetServicenNumModel(response,
				modelSwitch, reason);

		process(resCode, modelSwitch.value, reason.value);
	}
}
