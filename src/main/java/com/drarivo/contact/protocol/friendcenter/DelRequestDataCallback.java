/*
 * Decodes a raw delete-request-data response into a return code through
 * FriendCenterClient.__unpackDelRequestData and passes that code to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;

import response.Response2;

public abstract class DelRequestDataCallback implements PacketProcessor {
	public abstract void process(int _returnCode);

	@Override
	public void __process(Response2 resp_) {
		int _returnCode = FriendCenterClient.__unpackDelRequestData(resp_);
		process(_returnCode);
	}
}
