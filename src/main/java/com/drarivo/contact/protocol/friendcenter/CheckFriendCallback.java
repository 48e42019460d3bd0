/*
 * Decodes a check-friend response via FriendApiClient into a return code and a new string list,
 * then passes both to process. A failure partway through the list leaves it partly filled.
 */
package com.drarivo.contact.protocol.friendcenter;

import callback.PacketProcessor;

import response.Response2;

public abstract class CheckFriendCallback implements PacketProcessor {
	public abstract void process(int _returnCode, java.util.ArrayList<String> _fids);

	@Override
	public void __process(Response2 resp_) {
		java.util.ArrayList<String> _fids = new java.util.ArrayList<>();
		int _returnCode = FriendApiClient.__unpackCheckFriend(resp_, _fids);
		process(_returnCode, _fids);
	}
}
