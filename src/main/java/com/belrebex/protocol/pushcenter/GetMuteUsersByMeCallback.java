/*
 * Adapts the PacketProcessor hook: __process unpacks the Response2 through IosTokenClient into a
 * code and two user lists, then passes all three to the subclass's process.
 */
package com.belrebex.protocol.pushcenter;

import callback.PacketProcessor;

import response.Response2;

import java.util.ArrayList;

/**
 *获取免打扰列表的消息
 */
public abstract class GetMuteUsersByMeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 result) {
		ArrayList<String> haveMuteCutomUsers = new ArrayList<String>();
		ArrayList<String> notMuteCutomUsers = new ArrayList<String>();
		// Both lists start empty and are given to the unpack call, which runs before process is
		// invoked; process then receives those same list instances.
		process(IosTokenClient.__unpackGetMuteUsersByMe(result, haveMuteCutomUsers, notMuteCutomUsers), 
				haveMuteCutomUsers, notMuteCutomUsers);
	}
	public abstract void process(int code, ArrayList<String> haveMuteCutomUsers, ArrayList<String> notMuteCutomUsers);
}
