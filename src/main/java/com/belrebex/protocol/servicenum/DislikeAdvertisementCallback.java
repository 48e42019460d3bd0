/*
 * Unpacks a response with ServiceNumClient.__unpackDislikeAdvertisement into a new StringHolder,
 * then forwards the returned result and the holder's value to the subclass's process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class DislikeAdvertisementCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _adsId = new StringHolder();
		int result = ServiceNumClient.__unpackDislikeAdvertisement( rsp, _adsId );
		process( result, _adsId.value );
	}

	public abstract void process( int result, String _adsId );

}
