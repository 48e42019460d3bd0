package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import holder.BooleanOutHolder;

/**
 *获取用户推送声音
 */
public abstract class GetSoundTypeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		BooleanOutHolder soundType = new BooleanOutHolder();
		// Java evaluates arguments left to right, so unpacking fills soundType before soundType.value
		// is read.
		process(IosTokenClient.__unpackGetSoundType(result, soundType), soundType.value);
	}
	public abstract void process(int code, boolean soundType);
}
