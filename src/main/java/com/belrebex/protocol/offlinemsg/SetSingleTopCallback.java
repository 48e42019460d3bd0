/*
 * Adapts the PacketProcessor hook: __process unpacks the Response2 through OfflineMsgClient and
 * hands the resulting int code to the subclass's process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

/**
 * 
 * 设置单聊置顶返回
 *
 */
public abstract class SetSingleTopCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		process(OfflineMsgClient.__unpackSetSingleTop(result));
	}
	public abstract void process(int code);
}
