/*
 * Unpacks a response with ServiceNumSPClient.__unpackDelBroadcast into a new StringHolder, then
 * forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DelBroadcastCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _broadcastId = new StringHolder();
		int result = ServiceNumSPClient.__unpackDelBroadcast( rsp, _broadcastId );
		process( result, _broadcastId.value );
	}

	public abstract void process( int result, String _broadcastId );

}
