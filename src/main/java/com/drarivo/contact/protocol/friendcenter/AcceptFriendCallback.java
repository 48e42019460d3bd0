/*
 * Decodes a raw accept-friend response through FriendCenterClient into a return code and a trace
 * id filled into a LongHolder, then passes both to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;

import holder.LongHolder;

import response.Response2;

public abstract class AcceptFriendCallback implements PacketProcessor {
	public abstract void process(int _returnCode, long _traceId);

	@Override
	public void __process(Response2 resp_) {
		LongHolder _traceId = new LongHolder();
		int _returnCode = FriendCenterClient.__unpackAcceptFriend(resp_, _traceId);
		process(_returnCode, _traceId.value);
	}
}
