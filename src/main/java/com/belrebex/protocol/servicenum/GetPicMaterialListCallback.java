/*
 * Decodes a Response2 with ServiceNumMgrClient.__unpackGetPicMaterialList into a total, a
 * PicMaterialInfo list and a reason, then forwards them with the result code to the abstract
 * process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.IntOutHolder;
import holder.StringHolder;

import java.util.ArrayList;

/**
 * 获取图片素材列表回调
 */
public abstract class GetPicMaterialListCallback implements PacketProcessor {
	public abstract void process(int resCode, int total,
			ArrayList<PicMaterialInfo> materials, String reason);

	@Override
	public void __process(Response2 response) {
		// The holders are new on each call, so results from separate responses never mix.
		IntOutHolder total = new IntOutHolder();
		ArrayList<PicMaterialInfo> materials = new ArrayList<PicMaterialInfo>();
		StringHolder reason = new StringHolder();

		int resCode = ServiceNumMgrClient.__unpackGetPicMaterialList(response,
				total, materials, reason);

		process(resCode, total.value, materials, reason.value);
	}
}
