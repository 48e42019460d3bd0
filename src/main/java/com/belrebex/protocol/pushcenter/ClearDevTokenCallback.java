/*
 * Adapts the PacketProcessor hook: __process unpacks the Response2 through PushCenterClient and
 * hands the resulting int code to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

/**
 *清除用户设备的token
 */
public abstract class ClearDevTokenCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		process(PushCenterClient.__unpackClearDevToken(result));
	}
	public abstract void process(int code);
}
