/*
 * Adapts the PacketProcessor hook: __process unpacks the Response2 through IosTokenClient and
 * hands the resulting int code to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

/**
 *	用户设置消息免打扰返回消息。
 */
public abstract class ChangeUserMuteByMeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		process(IosTokenClient.__unpackChangeUserMuteByMe(result));
	}
	public abstract void process(int code);
}
