package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;

/**
 *	获取用户推送类型
 */
public abstract class GetPushTypeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		IntOutHolder pushType = new IntOutHolder();
		// Java evaluates arguments left to right, so unpacking fills pushType before pushType.value is
		// read.
		process(IosTokenClient.__unpackGetPushType(result, pushType), pushType.value);
	}
	public abstract void process(int code, int pushType);
}
