/*
 * Reads a response by passing a new StringHolder to ServiceNumSPClient.__unpackEditAdvertisement,
 * then gives the returned result and the holder's value to process.
 */
package com.belrebex.protocol.servicenum;

import callback.PacketProcessor;

import response.Response2;

import holder.StringHolder;

public abstract class EditAdvertisementCallback implements PacketProcessor {

	@Override
	public void __process(Response2 rsp) {
		StringHolder _advertiseId = new StringHolder();
		int result = ServiceNumSPClient.__unpackEditAdvertisement( rsp, _advertiseId );
		process( result, _advertiseId.value );
	}

	public abstract void process( int result, String _advertiseId );

}
