/*
 * Decodes a Response2 with ServiceNumMgrClient.__unpackGetVideoMaterialList into a total, a
 * VideoMaterialInfo list and a reason, then forwards them with the result code to the abstract
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取视频素材列表回调
 */
public abstract class GetVideoMaterialListCallback implements PacketProcessor {
	public abstract void process(int resCode, int total,
			ArrayList<VideoMaterialInfo> materials, String reason);

	@Override
	public void __process(Response2 response) {
		// The holders are new on each call, so results from separate responses never mix.
		IntOutHolder total = new IntOutHolder();
		ArrayList<VideoMaterialInfo> materials = new ArrayList<VideoMaterialInfo>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetVideoMaterialList(
				response, total, materials, reason);

		process(resCode, total.value, materials, reason.value);
	}
}
