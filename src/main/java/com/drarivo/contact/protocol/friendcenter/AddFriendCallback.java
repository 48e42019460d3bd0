/*
 * Turns a raw add-friend response into a return code via FriendApiClient.__unpackAddFriend and
 * hands it to the subclass's process.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;

import response.Response2;

public abstract class AddFriendCallback implements PacketProcessor {
	public abstract void process(int _returnCode);

	@Override
	public void __process(Response2 resp_) {
		int _returnCode = FriendApiClient.__unpackAddFriend(resp_);
		process(_returnCode);
	}
}
