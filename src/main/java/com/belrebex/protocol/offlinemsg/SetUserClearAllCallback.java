/*
 * Adapts the PacketProcessor hook: __process unpacks the Response2 through OfflineMsgClient and
 * hands the resulting int code to the subclass's process.
 */
package com.belrebex.protocol.offlinemsg;

import callback.PacketProcessor;

import response.Response2;

/**
 * 
 * 设置清除全部聊天记录返回
 *
 */
public abstract class SetUserClearAllCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		process(OfflineMsgClient.__unpackSetUserClearAll(result));
	}
	public abstract void process(int code);
}
