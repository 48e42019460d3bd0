package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import holder.ShortOutHolder;

/**
 * 获取用户所属语言
 */
public abstract class GetLanguageTypeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		ShortOutHolder languageType = new ShortOutHolder();
		// Java evaluates arguments left to right, so unpacking fills languageType before
		// languageType.value is read.
		process(IosTokenClient.__unpackGetLanguageType(result, languageType), languageType.value);
	}
	public abstract void process(int code, short languageType);
}
