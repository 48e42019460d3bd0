package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import holder.ShortOutHolder;

/**
 * 获取用户应用类型
 */
public abstract class GetAppTypeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		ShortOutHolder appType = new ShortOutHolder();
		// Java evaluates arguments left to right, so unpacking fills appType before appType.value is
		// read.
		process(IosTokenClient.__unpackGetAppType(result, appType), appType.value);
	}
	public abstract void process(int code, short appType);
}
