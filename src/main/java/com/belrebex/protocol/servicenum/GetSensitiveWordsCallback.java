/*
 * Decodes a Response2 with ServiceNumSPClient.__unpackGetSensitiveWords into a long version, a
 * WordInfo list and a reason, then forwards them with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取敏感词列表回调
 */
public abstract class GetSensitiveWordsCallback implements PacketProcessor {
	public abstract void process(int resCode, long version, ArrayList<WordInfo> list,
			String reason);

	@Override
	public void __process(Response2 response) {
		// The version is unwrapped from its LongHolder only after the unpack call has filled it.
		LongHolder version = new LongHolder();
		ArrayList<WordInfo> list = new ArrayList<WordInfo>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumSPClient.__unpackGetSensitiveWords(response,
				version, list, reason);

		process(resCode, version.value, list, reason.value);
	}
}
