/*
 * Decodes a Response2 with ServiceNumOpenSrvClient.__unpackGetServiceNumIdByShortCode into a long
 * id and a reason, then forwards both with the result code to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.LongHolder;
import holder.StringHolder;

/**
 * 根据短码获取服务号id回调
 */
public abstract class GetServiceNumIdByShortCodeCallback implements PacketProcessor {
	public abstract void process(int resCode, long serviceNumId, String reason);

	@Override
	public void __process(Response2 response) {
		// The id comes back through a LongHolder because the static unpack call cannot return it
		// directly.
		LongHolder serviceNumId = new LongHolder();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumOpenSrvClient
				.__unpackGetServiceNumIdByShortCode(response, serviceNumId,
						reason);

		process(resCode, serviceNumId.value, reason.value);
	}
}
