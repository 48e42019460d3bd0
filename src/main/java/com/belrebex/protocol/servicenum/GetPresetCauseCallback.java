/*
 * Fills a string list from a Response2 through ServiceNumSPClient.__unpackGetPresetCause and gives
 * it, with the result code, to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import java.util.ArrayList;

/**
 * 获取预设理由回调
 */
public abstract class GetPresetCauseCallback implements PacketProcessor {
	public abstract void process(int resCode, ArrayList<String> cause);

	@Override
	public void __process(Response2 response) {
		ArrayList<String> cause = new ArrayList<String>();

		int resCode = ServiceNumSPClient.__unpackGetPresetCause(response,
				cause);

		process(resCode, cause);
	}
}
